/*
 * Raises an ExceptionBase carrying an EnumExcepPreVenda code and the caller's vars.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.prevenda;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionPreVenda extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionPreVenda(EnumExcepPreVenda excep, Object... vars) {
        super(excep.getErrorCode(), vars);
    }

}
