/*
 * Passes an EnumExcepImpostoIpi constant's code to ExceptionBase with either an IOException or any
 * extra values. A null erro throws NullPointerException before ExceptionBase runs.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.impostoipi;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.io.IOException;

public class ExceptionImpostoIPI extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionImpostoIPI(EnumExcepImpostoIpi erro, IOException thrwbl) {
        super(erro.getErrorCode(), thrwbl);
    }

    public ExceptionImpostoIPI(EnumExcepImpostoIpi erro, Object... obs ) {
        super(erro.getErrorCode(), obs);
    }

}
