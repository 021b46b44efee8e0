package com.fenrevio.basementorexceptions.exceptions.impl.engenhariaprodutos;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

/**
 * Códigos compreendidos nesta classe da exceção: de :
 *
 *
 * <b>01-02-00637</b>
 * <br>
 * Até :
 * <b>01-02-00639</b>
 * <br><br>
 *
 *
 * @see EnumEngProdutos
 * @see ExceptionBase
 */
public class ExceptionEngProdutos extends ExceptionBase {

    public ExceptionEngProdutos(EnumEngProdutos mensagem, Object... args) {
        super(mensagem.getErrorCode(), args);
    }

    public ExceptionEngProdutos(Exception throwable, Object... args) {
        super(EnumEngProdutos.ERRO_GENERICO_INDETERMINADO.getErrorCode(), throwable, args);
    }

    private static final long serialVersionUID = 2154057402964534029L;

}
