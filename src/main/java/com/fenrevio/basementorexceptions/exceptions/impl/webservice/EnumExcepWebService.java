/*
 * Error codes for ExceptionWebService, whose RemoteException constructor uses REMOTE_EXCEPTION
 * directly; getErrorCode is package-private, so outside this package the code is read through
 * toString.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.webservice;

public enum EnumExcepWebService {

    VERSAO_NAO_INFORMADA("01-02-00667"),
    REMOTE_EXCEPTION("01-02-00686"),
    VERSAO_INVALIDA("01-02-00668"),
    ERRO_CHAMAR_WEBSERVICE("01-02-00694");


    private String errorCode;

    EnumExcepWebService(String errorCode) {
        setErrorCode(errorCode);
    }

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
