package com.fenrevio.touchvomodel.webservices;

public class DataPackage {

    private int codStatus;
    private Integer codigoInfo;
    private String conteudoMensagem;
    private long dataConsulta;
    private String descStatus;
    private int versao;

    public int getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(int codStatus) {
        this.codStatus = codStatus;
    }

    /**
     * Descrição do status
     */
    public String getDescStatus() {
        return descStatus;
    }

    /**
     * Descrição do status da resposta.
     *
     * @param descStatus
     */
    public void setDescStatus(String descStatus) {
        this.descStatus = descStatus;
    }

    /**
     * Data da consulta.
     */
    public long getDataConsulta() {
        return dataConsulta;
    }

    /**
     * Data da consulta.
     *
     * @param dataConsulta
     */
    public void setDataConsulta(long dataConsulta) {
        this.dataConsulta = dataConsulta;
    }

    /**
     * Str do conteudo da mensagem, ou pacote
     */
    public String getConteudoMensagem() {
        return conteudoMensagem;
    }

    /**
     * Str do conteudo da mensagem, ou pacote
     *
     * @param conteudoMensagem
     */
    public void setConteudoMensagem(String conteudoMensagem) {
        this.conteudoMensagem = conteudoMensagem;
    }

    /**
     * Versão do data package.
     */
    public int getVersao() {
        return versao;
    }

    /**
     * Versão do data package.
     *
     * @param versao
     */
    public void setVersao(int versao) {
        this.versao = versao;
    }

    public Integer getCodigoInfo() {
        return codigoInfo;
    }

    public void setCodigoInfo(Integer codigoInfo) {
        this.codigoInfo = codigoInfo;
    }

}
