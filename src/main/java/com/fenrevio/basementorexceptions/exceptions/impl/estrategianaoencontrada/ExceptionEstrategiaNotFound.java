/*
 * Every instance carries the fixed code 05-02-00007. Callers supply only the values, which are
 * forwarded as they are to ExceptionBase.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.estrategianaoencontrada;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionEstrategiaNotFound extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    public ExceptionEstrategiaNotFound(Object... parameters) {
        super("05-02-00007", parameters);
    }

}
