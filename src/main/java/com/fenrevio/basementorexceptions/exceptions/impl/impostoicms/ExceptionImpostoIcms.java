/*
 * Creates ExceptionBase instances from an EnumExcepImpostoIcms constant plus either an IOException
 * or any extra values. An IOException argument picks the first constructor, because fixed-arity
 * overloads are matched before varargs.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.impostoicms;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.io.IOException;

public class ExceptionImpostoIcms extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionImpostoIcms(EnumExcepImpostoIcms erro, IOException thrwbl) {
        super(erro.getErrorCode(), thrwbl);
    }

    public ExceptionImpostoIcms(EnumExcepImpostoIcms erro, Object... obs) {
        super(erro.getErrorCode(), obs);
    }

}
