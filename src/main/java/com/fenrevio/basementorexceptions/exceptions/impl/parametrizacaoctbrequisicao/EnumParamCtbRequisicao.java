/*
 * Holds the single accounting-parametrization error constant and its code.
 * ExceptionParamCtbRequisicao reads the code, and toString returns it.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.parametrizacaoctbrequisicao;

public enum EnumParamCtbRequisicao {
    NENHUMA_PARAETRIZACAO_ENCONTRADA("01-02-00685");

    private String errorCode;

    EnumParamCtbRequisicao(String errorCode) {
        setErrorCode(errorCode);
    }

    @Override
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
