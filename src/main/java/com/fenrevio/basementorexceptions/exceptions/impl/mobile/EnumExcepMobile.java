package com.fenrevio.basementorexceptions.exceptions.impl.mobile;

public enum EnumExcepMobile {

    OPCOES_SINC_MOBILE_ITEM_SEM_CLASSE_INF("01-02-00629"),
    ENVIO_EMAIL_DESABILITADO_CHAVE("01-02-00629"),
    OPCOES_SINC_MOBILE_ITEM_SEM_CHAVE_INF("01-02-00629");

    private String errorCode;

    EnumExcepMobile(String errorCode) {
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
