/*
 * Lists the not-found errors, each tied to an error-code string. ExceptionObjectNotFound reads the
 * code through the package-private getter, and toString returns the same code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound;

public enum EnumExcepObjectNotFound {

    PLANO_CONTA_GERENCIAL("01-02-00610"),
    /**
     * Entries here mix the 01-02 and 02-02 prefixes, so the prefix alone does not identify which
     * enum a code came from.
     */
    OPCOES_MOBILE("02-02-00001"),
    EMPRESA("02-02-00002"),
    EMPRESA_CONTABILIDADE("01-02-00645"),
    PEDIDO_NAO_EXISTE_MAIS_BD("01-02-00628"),
    OPCOES_FATURAMENTO("01-02-00651"),
    PLANO_CONTA_CLIENTE("01-02-00648"),
    /**
     * Mensagem generica para objetos nao encontrados.
     */
    OBJETO_NAO_ENCONTRADO("01-02-00650"),
    NATUREZA_PLANO_CONTAS("01-02-00649");

    private String errorCode;

    EnumExcepObjectNotFound(String errorCode) {
        setErrorCode(errorCode);
    }

    @Override
    public String toString() {
        return getErrorCode();
    }

    /**
     * Package-private, so only this package, chiefly ExceptionObjectNotFound, can read the code.
     */
    String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
