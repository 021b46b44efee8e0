/*
 * Carries seven values, five strings and two Long numbers, as a mutable bean. Each setter stores
 * its argument as given and each getter hands it back, so the object checks nothing and any field
 * no one set reads as null.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

public class TEMPBICompleto {

    private String arquivoBI;
    private String descricao;
    private String nome;
    private String numeroControle;
    /**
     * Both version numbers are Long wrappers rather than long, so an unset one reads back as null,
     * not 0.
     */
    private Long numeroVersao;
    private Long numeroVersaoRep;
    private String serialBI;

    public String getSerialBI() {
        return serialBI;
    }

    public void setSerialBI(String serialBI) {
        this.serialBI = serialBI;
    }

    public Long getNumeroVersaoRep() {
        return numeroVersaoRep;
    }

    public void setNumeroVersaoRep(Long numeroVersaoRep) {
        this.numeroVersaoRep = numeroVersaoRep;
    }

    public Long getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(Long numeroVersao) {
        this.numeroVersao = numeroVersao;
    }

    public String getNumeroControle() {
        return numeroControle;
    }

    public void setNumeroControle(String numeroControle) {
        this.numeroControle = numeroControle;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getArquivoBI() {
        return arquivoBI;
    }

    public void setArquivoBI(String arquivoBI) {
        this.arquivoBI = arquivoBI;
    }

}
