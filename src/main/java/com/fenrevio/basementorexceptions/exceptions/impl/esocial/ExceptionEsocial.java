/*
 * Passes an EnumEsocial constant's code plus any extra values to ExceptionBase; a null erro throws
 * NullPointerException before ExceptionBase runs.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.esocial;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionEsocial extends ExceptionBase {
    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionEsocial(EnumEsocial erro, Object... obs ) {
        super(erro.getErrorCode(), obs);
    }
}
