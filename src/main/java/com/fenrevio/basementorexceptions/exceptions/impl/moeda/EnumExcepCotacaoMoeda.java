/*
 * Holds the currency-quote error constant and its code. ExceptionCotacaoMoeda reads the code
 * through the package-private getter, and toString returns it.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.moeda;

public enum EnumExcepCotacaoMoeda {
    COD_MOEDA_BC_NAO_INFORMADO("01-02-00679");

    private String errorCode;

    EnumExcepCotacaoMoeda(String errorCode) {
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
