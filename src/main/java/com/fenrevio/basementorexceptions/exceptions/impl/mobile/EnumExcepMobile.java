/*
 * Pairs each constant with a fixed error-code string. toString returns that code, and
 * ExceptionMobile reads it through the package-private getter to build its exception.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.mobile;

public enum EnumExcepMobile {

    OPCOES_SINC_MOBILE_ITEM_SEM_CLASSE_INF("02-02-00003"),
    ENVIO_EMAIL_DESABILITADO_CHAVE("02-02-00004"),
    OPCOES_SINC_MOBILE_ITEM_SEM_CHAVE_INF("02-02-00005");

    private String errorCode;

    EnumExcepMobile(String errorCode) {
        setErrorCode(errorCode);
    }

    @Override
    public String toString() {
        return getErrorCode();
    }

    /**
     * Package-private, so only classes in this package, such as ExceptionMobile, can read the code
     * directly.
     */
    String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
