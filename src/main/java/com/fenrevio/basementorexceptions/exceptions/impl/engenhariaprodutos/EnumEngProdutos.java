/*
 * Maps failure kinds to error codes 01-02-00637 through 01-02-00639; ExceptionEngProdutos uses
 * ERRO_GENERICO_INDETERMINADO for wrapped exceptions, and toString returns the code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.engenhariaprodutos;

public enum EnumEngProdutos {

    PRODUTO_SEM_ROTEIRO_PRODUCAO("01-02-00637"),
    TIPO_RELATORIO_NAO_MAPEADO("01-02-00638"),
    ERRO_GENERICO_INDETERMINADO("01-02-00639");

    EnumEngProdutos(String errorCode) {
        this.setErrorCode(errorCode);
    }

    private String errorCode;

    public String toString() {
        return getErrorCode();
    }

    String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
