/*
 * Lists email error codes for security, messaging, address, algorithm and IO failures, plus an
 * invalid mail port. toString yields each code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.mail;

public enum EnumExcepEmail {

    GENERAL_SECURITY_EXCEPTION("01-02-00632"),
    MESSAGE_EXCEPTION("01-02-00633"),
    ADDRESS_EXCEPTION("01-02-00635"),
    NO_SUCH_ALGORITHM_EXCEPTION("01-02-00636"),
    /**
     * Codes are not in numeric order; IO_EXCEPTION carries 00634 even though it is declared after
     * 00636.
     */
    IO_EXCEPTION("01-02-00634"),
    PORTA_EMAIL_INVALIDA("01-02-00629");

    private String errorCode;

    EnumExcepEmail(String errorCode) {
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
