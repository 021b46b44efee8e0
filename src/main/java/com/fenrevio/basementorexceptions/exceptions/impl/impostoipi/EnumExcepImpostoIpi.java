/*
 * Maps three error cases to code strings set once by the constructor. ExceptionImpostoIPI reads
 * them through the package-private getter, and toString yields the code, for example 01-02-00664,
 * not the constant name.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.impostoipi;

public enum EnumExcepImpostoIpi {

    INCIDENCIA_NAO_MAPEADA_CALC("01-02-00663"),
    INCIDENCIA_INVALIDA_ENTRADA("01-02-00664"),
    INCIDENCIA_INVALIDA_SAIDA("01-02-00665");
    private String errorCode;

    EnumExcepImpostoIpi(String erroCode) {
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
