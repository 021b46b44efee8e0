/*
 * Checked exception for expression evaluation. It is built either from a listed error code or by
 * wrapping a parse, reflection or JEP parser failure as its cause.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.avaliadorexpressoes;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.jepparser.ExceptionJEPParser;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;

import java.text.ParseException;

public class ExceptionAvaliadorExpressoes extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionAvaliadorExpressoes(EnumExceptAvaliadorExpressoes expressoes, Object... params) {
        super(expressoes.getErrorCode(), params);
    }

    /**
     * A ParseException always maps to ERRO_AO_AVALIAR_EXPRESSAO, with params filling the message.
     */
    public ExceptionAvaliadorExpressoes(ParseException e, Object... params) {
        super(EnumExceptAvaliadorExpressoes.ERRO_AO_AVALIAR_EXPRESSAO.getErrorCode(), e, params);
    }

    /**
     * Reuses the wrapped exception's own error code, so the original failure code is kept while
     * this type is thrown.
     */
    public ExceptionAvaliadorExpressoes(ExceptionReflection e, Object... params) {
        super(e.getErrorCode(), e, params);
    }

    public ExceptionAvaliadorExpressoes(ExceptionJEPParser e, Object... params) {
        super(e.getErrorCode(), e, params);
    }
}
