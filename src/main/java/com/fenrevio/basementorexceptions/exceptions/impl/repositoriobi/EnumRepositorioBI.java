/*
 * Holds the error codes for ExceptionRepositorioBI; DADOS_INVALIDOS is the single constant, so
 * every ExceptionRepositorioBI carries that constant's code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.repositoriobi;

public enum EnumRepositorioBI {

    DADOS_INVALIDOS( "" );

    private String errorCode;

    private EnumRepositorioBI(String errorCode) {
        this.setErrorCode( errorCode );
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
