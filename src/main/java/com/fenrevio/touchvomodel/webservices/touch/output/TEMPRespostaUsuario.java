/*
 * Holds five values about one user in a mutable bean whose setters store, and whose getters
 * return, each field unchanged.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

public class TEMPRespostaUsuario {

    private String registroUsuarioTouch;
    private String cnpjCPF;
    /**
     * Short wrapper, so besides any number a caller stores it may be null when the setter was
     * never called; nothing here restricts its range.
     */
    private Short inseridoAtSucesso;
    private String observacoes;

    /**
     * Long wrapper, null until set; kept apart from the String registroUsuarioTouch, which has its
     * own setter.
     */
    private Long idUsuarioLocal;

    public String getCnpjCPF() {
        return cnpjCPF;
    }

    public void setCnpjCPF(String cnpjCPF) {
        this.cnpjCPF = cnpjCPF;
    }

    public Short getInseridoAtSucesso() {
        return inseridoAtSucesso;
    }

    public void setInseridoAtSucesso(Short inseridoAtSucesso) {
        this.inseridoAtSucesso = inseridoAtSucesso;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public Long getIdUsuarioLocal() {
        return idUsuarioLocal;
    }

    public void setIdUsuarioLocal(Long idUsuarioLocal) {
        this.idUsuarioLocal = idUsuarioLocal;
    }

    public String getRegistroUsuarioTouch() {
        return registroUsuarioTouch;
    }

    public void setRegistroUsuarioTouch(String registroUsuarioTouch) {
        this.registroUsuarioTouch = registroUsuarioTouch;
    }

}
