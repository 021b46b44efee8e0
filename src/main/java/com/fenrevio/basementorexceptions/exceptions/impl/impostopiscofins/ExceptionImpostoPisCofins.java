/*
 * Creates ExceptionBase instances from an EnumExcepImpostoPisCofins code plus either an
 * IOException or extra values.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.impostopiscofins;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.io.IOException;

public class ExceptionImpostoPisCofins extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    /**
     * Chosen over the varargs constructor whenever the second argument's static type is
     * IOException or a subclass of it.
     */
    public ExceptionImpostoPisCofins(EnumExcepImpostoPisCofins erro, IOException thrwbl) {
        super(erro.getErrorCode(), thrwbl);
    }

    public ExceptionImpostoPisCofins(EnumExcepImpostoPisCofins erro, Object... obs) {
        super(erro.getErrorCode(), obs);
    }

}
