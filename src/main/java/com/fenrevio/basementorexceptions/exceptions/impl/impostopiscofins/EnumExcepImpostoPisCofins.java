/*
 * Maps four error cases to code strings. toString returns the code, so valueOf must still be given
 * the constant name, for example INCIDENCIA_INVALIDA_SAIDA rather than 01-02-00677.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.impostopiscofins;

public enum EnumExcepImpostoPisCofins {

    INCIDENCIA_NAO_MAPEADA_CALC("01-02-00675"),
    INCIDENCIA_INVALIDA_ENTRADA("01-02-00676"),
    INCIDENCIA_INVALIDA_SAIDA("01-02-00677"),
    TIPO_CALCULO_NAO_SUPORTADO_ST("01-02-00678");

    private String errorCode;

    EnumExcepImpostoPisCofins(String erroCode) {
        this.setErrorCode(erroCode);
    }

    @Override
    public String toString() {
        return this.getErrorCode();
    }

    String getErrorCode() {
        return errorCode;
    }

    /**
     * Package-private; each constant is one shared instance, so a call changes its code
     * everywhere.
     */
    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
