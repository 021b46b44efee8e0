/*
 * Mutable holder for four values (a client key, a current version number, a system code and a
 * beta-block value) that are set and read through plain getters and setters, with no logic or
 * checks between them.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

public class TEMPAtualizacaoSistema {

    private String chaveCliente;        // String com descrição da chaveCliente
    private Integer codigoVersao;       // Numero da versão atual do sistema
    private Short codigoSistema;        // Codigo do sistema
    /**
     * Like the other fields this is a boxed type, so it reads back as null until its setter is
     * called, never as zero.
     */
    private Short betaVersaoBloqueada;

    public TEMPAtualizacaoSistema() {
    }

    public String getChaveCliente() {
        return chaveCliente;
    }

    public void setChaveCliente(String chaveCliente) {
        this.chaveCliente = chaveCliente;
    }

    public Integer getCodigoVersao() {
        return codigoVersao;
    }

    public void setCodigoVersao(Integer codigoVersao) {
        this.codigoVersao = codigoVersao;
    }

    public Short getCodigoSistema() {
        return codigoSistema;
    }

    public void setCodigoSistema(Short codigoSistema) {
        this.codigoSistema = codigoSistema;
    }

    public Short getBetaVersaoBloqueada() {
        return betaVersaoBloqueada;
    }

    public void setBetaVersaoBloqueada(Short betaVersaoBloqueada) {
        this.betaVersaoBloqueada = betaVersaoBloqueada;
    }
}
