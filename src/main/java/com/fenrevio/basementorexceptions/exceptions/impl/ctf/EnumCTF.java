/*
 * Lists failure kinds with fixed error code strings that ExceptionCTF reads; toString returns the
 * code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.ctf;

public enum EnumCTF {
    VEICULO_PLACA_NAO_CADASTRADO("01-02-00680"),
    OPCOES_MAN_CENTRO_EST_INFORMADO("01-02-00681"),
    NAT_REQ_NAO_ENCONTRADA_FOR("01-02-00682"),
    EQUIPAMENTO_SEM_CENTRO_CUSTO("01-02-00683"),
    NENHUM_PROD_COMBUSTIVEL_ENC_COD_AUX("01-02-00684"),
    /**
     * This constant uses the 05-02 prefix, unlike the 01-02 codes of the other constants.
     */
    ERRO_COVERTER_DATA("05-02-00016");

    EnumCTF(String errorCode) {
        setErrorCode(errorCode);
    }

    private String errorCode;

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
