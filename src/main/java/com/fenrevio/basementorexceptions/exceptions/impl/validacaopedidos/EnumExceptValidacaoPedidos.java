/*
 * Error codes for ExceptionValidacaoPedidos; ERRO_AVALIAR_REGRAS_EXPRESSOES is fixed by that class
 * when it wraps an ExceptionAvaliadorExpressoes, and toString returns the code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.validacaopedidos;

public enum EnumExceptValidacaoPedidos {

    ITEM_AVALIDADOR_SEM_REGRAS_INFORMADAS("01-02-00672"),
    ERRO_AVALIAR_REGRAS_EXPRESSOES("01-02-00674"),
    CONFIGURACAO_AVALIACAO_PED_NAO_INFORMADA("01-02-00673");


    private String errorCode;

    EnumExceptValidacaoPedidos(String errorCode) {
        setErrorCode(errorCode);
    }

    public String toString() {
        return getErrorCode();
    }

    public String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

}
