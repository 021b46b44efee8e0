/*
 * Builds an ExceptionBase from an EnumCTF constant's code plus caller arguments; a null constant
 * throws NullPointerException.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.ctf;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

/**
 * @see EnumCTF
 * @see ExceptionBase
 */
public class ExceptionCTF extends ExceptionBase {

    public ExceptionCTF(EnumCTF mensagem, Object... args) {
        super(mensagem.getErrorCode(), args);
    }

    private static final long serialVersionUID = 2154057402964534029L;

}
