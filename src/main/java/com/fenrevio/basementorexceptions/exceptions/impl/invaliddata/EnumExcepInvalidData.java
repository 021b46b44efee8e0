/*
 * Maps invalid-data cases, such as an unregistered TV, a missing auto-complete entity or a bad
 * protocol status, to code strings. toString returns each constant's code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.invaliddata;

public enum EnumExcepInvalidData {

    TV_NAO_REGISTRADA("05-02-00003"),
    ENTIDADE_AUTO_COMPLETE_NAO_INFORMADA("05-02-00004"),
    STATUS_PROTOCOLO_ATEND_INVALIDO("05-02-00006"),
    /**
     * Its code starts with 01 while the other constants start with 05, so the constants do not all
     * share one code family.
     */
    DADOS_INVALIDOS("01-02-00695");


    private String errorCode;


    EnumExcepInvalidData(String errorCode) {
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
