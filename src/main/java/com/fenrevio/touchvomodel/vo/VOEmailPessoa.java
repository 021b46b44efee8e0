/*
 * Mutable holder of an e-mail address, its description, a Long identifier and five Short fields.
 * It has no validation and no defaults, so every field reads null until set.
 */
package com.fenrevio.touchvomodel.vo;

public class VOEmailPessoa {

    /**
     * Short wrappers let null stand apart from any number; this class gives no meaning to their
     * values.
     */
    private Short ativo;
    private String descricao;
    private String email;
    /**
     * The four enviarDados fields are set and read on their own; nothing here ties them to ativo
     * or to each other.
     */
    private Short enviarDadosCotacao;
    private Short enviarDadosCte;
    private Short enviarDadosNfe;
    private Short enviarDadosRelacionamento;
    /**
     * Long wrapper, so an unsaved or unknown record can hold null here.
     */
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getEnviarDadosNfe() {
        return enviarDadosNfe;
    }

    public void setEnviarDadosNfe(Short enviarDadosNfe) {
        this.enviarDadosNfe = enviarDadosNfe;
    }

    public Short getEnviarDadosCte() {
        return enviarDadosCte;
    }

    public void setEnviarDadosCte(Short enviarDadosCte) {
        this.enviarDadosCte = enviarDadosCte;
    }

    public Short getEnviarDadosCotacao() {
        return enviarDadosCotacao;
    }

    public void setEnviarDadosCotacao(Short enviarDadosCotacao) {
        this.enviarDadosCotacao = enviarDadosCotacao;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Short getEnviarDadosRelacionamento() {
        return enviarDadosRelacionamento;
    }

    public void setEnviarDadosRelacionamento(Short enviarDadosRelacionamento) {
        this.enviarDadosRelacionamento = enviarDadosRelacionamento;
    }

}
