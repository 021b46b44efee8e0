/*
 * Exception that hands the code of an EnumReducaoZ constant, plus any message arguments, to
 * ExceptionBase.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reducaoz;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionReducaoZ extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionReducaoZ(EnumReducaoZ enumErros, Object... args) {
        super( enumErros.getErrorCode(), args );
    }

}
