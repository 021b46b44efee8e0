/*
 * Mutable response holder with a status code, message, details text and version, with no checks in
 * any setter.
 */
package com.fenrevio.touchvomodel.webservices;

public class RespostaWebService {

    /**
     * Primitive int, so it reads 0 until set, while versao is an Integer and reads null.
     */
    private int codStatus;
    private String detalhes;
    private String mensagem;
    private Integer versao;

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public int getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(int codStatus) {
        this.codStatus = codStatus;
    }

    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }

    public String getDetalhes() {
        return detalhes;
    }

    public void setDetalhes(String detalhes) {
        this.detalhes = detalhes;
    }
}
