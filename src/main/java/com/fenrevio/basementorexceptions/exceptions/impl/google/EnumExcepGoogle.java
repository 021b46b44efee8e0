/*
 * Pairs two error cases with code strings that ExceptionGoogle reads through the package-private
 * getErrorCode. toString also returns the code, for example 01-02-00646, not the constant name.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.google;

public enum EnumExcepGoogle {
    MALFORMED_URL("01-02-00646"),
    DADOS_ENDERECO_NAO_ENCONTRADO("01-02-00647");

    private String errorCode;

    EnumExcepGoogle(String erroCode) {
        this.setErrorCode(erroCode);
    }

    @Override
    public String toString() {
        return this.getErrorCode();
    }

    String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
