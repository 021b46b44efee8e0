/*
 * Supplies the error code for ExceptionReservaEstoque; toString returns that code, so logging the
 * constant shows the code, not its name.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reservaestoque;

public enum EnumExcepReservaEstoque {

    ERRO_PROBLEMAS_RESERVA_ESTOQUE_BLOQUEIO("01-02-00652");


    private String errorCode;

    EnumExcepReservaEstoque( String errorCode ) {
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
