/*
 * Lists the pre-sale errors, each tied to an error-code string. ExceptionPreVenda reads the code
 * through the package-private getter, and toString returns it.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.prevenda;

public enum EnumExcepPreVenda {

    NENHUMA_TRIB_ENCONTRADA_PROD("01-02-00614"),
    CARTAO_INATIVO("01-02-00615"),
    ERRO_CONVERTER_VALORES("01-02-00616"),
    TIPO_DADOS_NAO_SUPORTADO("01-02-00617"),
    /**
     * Declaration order does not follow code order, since 00623 sits before 00618. As a result,
     * values() and ordinal() do not sort by code.
     */
    PEDIDO_COMERCIO_VALOR_MAIOR_0("01-02-00623"),
    PRE_VENDA_VINCULADA_CUPOM_FISCAL("01-02-00618"),
    NENHUMA_PRE_VENDA_ENCONTRADA("01-02-00619"),
    PEDIDO_JA_VINCULADO_PRE_VENDA("01-02-00622"),
    PEDIDO_NAO_ENCONTRADO("01-02-00620"),
    INFORME_AO_MENOS_UMA_PRE_VENDA("01-02-00621");

    private String errorCode;

    EnumExcepPreVenda(String errorCode) {
        setErrorCode(errorCode);
    }

    @Override
    public String toString() {
        return getErrorCode();
    }

    /**
     * Package-private, so only this package, chiefly ExceptionPreVenda, can read the code.
     */
    String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
