/*
 * Holds five fields of one record as a mutable bean, each read and written only through its own
 * getter and setter pair, with no checks or conversion.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

public class TEMPAppLiberado {

    /**
     * The three Short fields are wrappers, so each starts as null and stays null until its setter
     * runs, which a caller can tell apart from a stored 0.
     */
    private Short codigoAplicacao;
    private Short tipoAplicacao;
    private String aliases;
    private String descricao;
    private Short ativo;

    public Short getCodigoAplicacao() {
        return codigoAplicacao;
    }

    public void setCodigoAplicacao(Short codigoAplicacao) {
        this.codigoAplicacao = codigoAplicacao;
    }

    public Short getTipoAplicacao() {
        return tipoAplicacao;
    }

    public void setTipoAplicacao(Short tipoAplicacao) {
        this.tipoAplicacao = tipoAplicacao;
    }

    public String getAliases() {
        return aliases;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

}
