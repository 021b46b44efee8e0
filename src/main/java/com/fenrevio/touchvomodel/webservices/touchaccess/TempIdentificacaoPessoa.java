/*
 * Holds a Long identifier type and the identification text as a Serializable bean;
 * setTipoIdentificador stores its argument, named type, as tipoIdentificador unchanged.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

import java.io.Serializable;

public class TempIdentificacaoPessoa implements Serializable {

    private Long tipoIdentificador;
    private String identificacao;

    public Long getTipoIdentificador() {
        return tipoIdentificador;
    }

    public void setTipoIdentificador(Long type) {
        this.tipoIdentificador = type;
    }

    public String getIdentificacao() {
        return identificacao;
    }

    public void setIdentificacao(String identificacao) {
        this.identificacao = identificacao;
    }

}
