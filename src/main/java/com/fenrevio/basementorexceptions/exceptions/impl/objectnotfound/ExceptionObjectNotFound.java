/*
 * Raises an ExceptionBase carrying an EnumExcepObjectNotFound code and the caller's vars. Other
 * modules' wrappers reuse its code and message.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionObjectNotFound extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionObjectNotFound(EnumExcepObjectNotFound excep, Object... vars) {
        super(excep.getErrorCode(), vars);
    }

}
