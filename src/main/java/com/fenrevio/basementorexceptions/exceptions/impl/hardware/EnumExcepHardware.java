/*
 * Maps each error case to a code string, which ExceptionHardware reads through the package-private
 * getter. toString returns that code instead of the constant name.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.hardware;

public enum EnumExcepHardware {

    USB_EXCEPTION("mapear"),
    DISPOSITIVO_NAO_CONFIGURADO("mapear"),
    ILLEGAL_ARGUMENT("mapear"),
    USB_DISCONNECTED("mapear"),
    USB_NOT_ACTIVE("mapear"),
    UNSUPPORTED_ENCODING_EXCEPTION("maper");
    private String errorCode;

    EnumExcepHardware(String erroCode) {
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
