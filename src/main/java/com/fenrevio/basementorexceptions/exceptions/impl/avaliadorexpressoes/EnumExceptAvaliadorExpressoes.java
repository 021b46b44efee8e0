/*
 * Error codes for expression evaluation failures, each a distinct code that toString also returns.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.avaliadorexpressoes;

public enum EnumExceptAvaliadorExpressoes {

    ERRO_AO_AVALIAR_EXPRESSAO("01-02-00653"),
    NENHUMA_COND_ENCONTRADA_EXPRESSOES("01-02-00654"),
    TOKEN_DEF_FORMULACAO_NAO_ENCONTRADO("01-02-00655");

    private String errorCode;

    EnumExceptAvaliadorExpressoes(String errorCode) {
        setErrorCode(errorCode);
    }

    @Override
    public String toString() {
        return getErrorCode();
    }

    /**
     * Public, unlike the setter, so code outside this package can read the code.
     */
    public String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
