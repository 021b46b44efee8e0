/*
 * Maps service-centre state conflicts to code strings: a queue that is not empty, an attendance
 * already open, and the centre being closed, open, or open under another user.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.invalidstate;

public enum EnumExcepInvalidState {

    HA_PESSOAS_NA_FILA("05-02-00008"),
    JA_EXISTE_ATENDIMENTO_ABERTO("05-02-00009"),
    CENTRO_ATENDIMENTO_FECHADO("05-02-00010"),
    CENTRO_ATENDIMENTO_ABERTO("05-02-00011"),
    CENTRO_ATENDIMENTO_ABERTO_OUTRO_USUARIO("05-02-00014");


    private String errorCode;

    EnumExcepInvalidState(String errorCode) {
        setErrorCode(errorCode);
    }

    @Override
    public String toString() {
        return getErrorCode();
    }

    /**
     * Package-private, so ExceptionInvalidState reads codes through it while outside code uses
     * toString.
     */
    String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
