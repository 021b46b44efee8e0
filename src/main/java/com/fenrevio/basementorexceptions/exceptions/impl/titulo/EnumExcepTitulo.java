/*
 * Error codes for ExceptionTitulo; the getter is package-private, so outside this package a code
 * can be read only through toString.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.titulo;

public enum EnumExcepTitulo {

    PLANO_CONTA_CONTABIL_NAO_INF("01-02-00669"),
    DIFERENCA_VLR_TITULOS_VR_TOTAL_DOC("01-02-00670"),
    CONDICAO_PAG_INVALIDA("01-02-00671");


    private String errorCode;

    EnumExcepTitulo(String errorCode) {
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
