/*
 * Raises management-index errors from an EnumExcepIndiceGerencial constant. It forwards the code
 * and arguments, and optionally a parser failure as the cause, to ExceptionBase.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.indicegerencial;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.jepparser.ExceptionJEPParser;

public class ExceptionIndiceGerencial extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionIndiceGerencial(EnumExcepIndiceGerencial gerencial, Object... args) {
        super(gerencial.getErrorCode(), args);
    }

    /**
     * Takes the ExceptionJEPParser thrown for a bad formula and passes it on as the cause.
     */
    public ExceptionIndiceGerencial(EnumExcepIndiceGerencial gerencial, ExceptionJEPParser e, Object... args) {
        super(gerencial.getErrorCode(), e, args);
    }
}
