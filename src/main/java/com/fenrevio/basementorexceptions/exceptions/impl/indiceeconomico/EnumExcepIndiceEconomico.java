/*
 * Lists the error codes for economic-index formula problems: a bad expression, a bad index line, a
 * missing cost centre or chart of accounts, and a bad formula token. toString yields each
 * constant's code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.indiceeconomico;

public enum EnumExcepIndiceEconomico {

    EXPRESSAO_INVALIDA("01-02-00640"),
    LINHA_INDICE_INVALIDO("01-02-00641"),
    CENTRO_CUSTO_NAO_EXISTE("01-02-00642"),
    PLANO_CONTAS_NAO_EXISTE("01-02-00643"),
    TOKEN_FORMULA_INVALIDO("01-02-00644");

    private String errorCode;

    EnumExcepIndiceEconomico(String errorCode) {
        setErrorCode(errorCode);
    }

    @Override
    public String toString() {
        return getErrorCode();
    }

    /**
     * Package-private, so ExceptionIndiceEconomico in this package reads the code directly.
     */
    String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
