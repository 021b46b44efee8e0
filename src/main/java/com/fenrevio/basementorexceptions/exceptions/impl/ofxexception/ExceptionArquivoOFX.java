/*
 * Raises an ExceptionBase carrying an EnumExcepArquivoOFX code, with or without message vars.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.ofxexception;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionArquivoOFX extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionArquivoOFX(EnumExcepArquivoOFX excep, Object... vars) {
        super(excep.getErrorCode(), vars);
    }

    /**
     * A call with only the enum resolves here rather than to the varargs form, because Java
     * prefers the non-varargs match.
     */
    public ExceptionArquivoOFX(EnumExcepArquivoOFX excep) {
        super(excep.getErrorCode());
    }

}
