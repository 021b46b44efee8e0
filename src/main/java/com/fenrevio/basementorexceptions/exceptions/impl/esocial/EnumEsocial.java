/*
 * Maps each error case to a fixed code string set once by the constructor. The sibling
 * ExceptionEsocial reads the code through the package-private getter.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.esocial;

public enum EnumEsocial {

    TIPO_INSCRICAO_NAO_MAPEADO("01-02-00586"),
    TIPO_EVENTO_NAO_MAPEADO("01-02-00587"),
    ERRO_AVALIAR_GERAR_PRE_EVENTO_ESOC("01-02-00588"),
    LINK_EVENTOS_ALTERACAO_INCORRETO_NULL("01-02-00589"),
    LINK_EVENTOS_INCORRETO("01-02-00589"),
    ENTIDADE_NAO_MAPEADA_GERAR_PRE_EVENTO_ESOCIAL("01-02-00590"),
    ID_RETORNADO_ESOCIAL_NAO_EXISTE_LOTE("01-02-00591");

    private String errorCode;

    EnumEsocial(String erroCode) {
        this.setErrorCode(erroCode);
    }

    /**
     * Returns the code instead of the constant name, so string concatenation prints, for example,
     * 01-02-00591; use name() to get the identifier.
     */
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
