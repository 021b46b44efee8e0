/*
 * Maps each inactive-record error case to a fixed code string. toString returns that code, so a
 * constant prints as its code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.inativo;

public enum EnumExcepInativo {

    CARTAO_INATIVO("05-02-00012"),
    PESSOA_INATIVA("05-02-00013");


    private String errorCode;


    EnumExcepInativo(String errorCode) {
        setErrorCode(errorCode);
    }

    @Override
    public String toString() {
        return getErrorCode();
    }

    /**
     * Package-private, so only types in this package, such as ExceptionInativo, read the code
     * through this getter.
     */
    String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

}
