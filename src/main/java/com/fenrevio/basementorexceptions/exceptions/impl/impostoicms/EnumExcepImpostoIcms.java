/*
 * Maps each error case to a code string held in a public final field. Code outside the package can
 * read errorCode directly, even though getErrorCode is package-private, and toString returns the
 * same code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.impostoicms;

public enum EnumExcepImpostoIcms {

    INCIDENCIA_NAO_MAPEADA_CALC("01-02-00656"),
    CATEGORIA_ST_NAO_INFORMADA("01-02-00657"),
    ALIQUOTA_ST_NAO_ENCONTRADA("01-02-00658"),
    MODELO_FISCAL_ST_NAO_ENCONTRADO("01-02-00659"),
    ALIQUOTA_INTERESTADUAL_NAO_CADASTRADA("01-02-00660"),
    INCIDENCIA_INVALIDA_ENTRADA("01-02-00661"),
    INCIDENCIA_INVALIDA_SAIDA("01-02-00662");
    public final String errorCode;

    EnumExcepImpostoIcms(String erroCode) {
        this.errorCode = erroCode;
    }

    @Override
    public String toString() {
        return this.getErrorCode();
    }

    String getErrorCode() {
        return errorCode;
    }
}
