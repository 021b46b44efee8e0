/*
 * Exception carrying an EnumExceptValidacaoPedidos code, either chosen by the caller or fixed when
 * converting an ExceptionAvaliadorExpressoes.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.validacaopedidos;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.avaliadorexpressoes.ExceptionAvaliadorExpressoes;

public class ExceptionValidacaoPedidos extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionValidacaoPedidos(EnumExceptValidacaoPedidos enumErros, Object... args) {
        super( enumErros.getErrorCode(), args );
    }

    /**
     * Only the formatted message of e is forwarded, as the single message argument under
     * ERRO_AVALIAR_REGRAS_EXPRESSOES; e itself is not passed to ExceptionBase.
     */
    public ExceptionValidacaoPedidos(ExceptionAvaliadorExpressoes e) {
        super( EnumExceptValidacaoPedidos.ERRO_AVALIAR_REGRAS_EXPRESSOES.getErrorCode(), e.getFormattedMessage() );
    }
}
