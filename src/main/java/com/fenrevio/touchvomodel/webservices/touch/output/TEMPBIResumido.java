/*
 * Gathers a record's text fields, two Long version numbers, four Short markers and three reason
 * texts into one mutable bean. Every accessor only stores or returns its field, so nothing ties a
 * marker to its matching reason text. Setting inativoRep does not fill motivoInativarRep, and
 * callers must set each pair themselves.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

public class TEMPBIResumido {

    private String descricao;
    private String alteracoes;
    private String serialBI;
    private String nrControleBI;

    /**
     * Short wrapper, null until set; the code gives no meaning to particular values, so whatever
     * number a caller stores is returned unchanged.
     */
    private Short inativoImportacaoBI;

    /**
     * numeroVersaoRep and numeroVersao are separate fields with separate setters; nothing here
     * keeps them equal or ordered.
     */
    private Long numeroVersaoRep;

    private Short inativoRep;
    private Short inativoVersao;

    private Long numeroVersao;
    /**
     * Also a Short wrapper, and null until its setter runs.
     */
    private Short versaoBIPadraoCliente;

    /**
     * Each of the three motivo fields pairs by name with one Short marker above, but the pairing
     * is by naming alone; any of them may be null, or set without its marker.
     */
    private String motivoInativarRep;
    private String motivoInativarImp;

    private String motivoInativarVersao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getAlteracoes() {
        return alteracoes;
    }

    public void setAlteracoes(String alteracoes) {
        this.alteracoes = alteracoes;
    }

    public String getSerialBI() {
        return serialBI;
    }

    public void setSerialBI(String serialBI) {
        this.serialBI = serialBI;
    }

    public String getNrControleBI() {
        return nrControleBI;
    }

    public void setNrControleBI(String nrControleBI) {
        this.nrControleBI = nrControleBI;
    }

    public Short getInativoImportacaoBI() {
        return inativoImportacaoBI;
    }

    public void setInativoImportacaoBI(Short inativoImportacaoBI) {
        this.inativoImportacaoBI = inativoImportacaoBI;
    }

    public Long getNumeroVersaoRep() {
        return numeroVersaoRep;
    }

    public void setNumeroVersaoRep(Long numeroVersaoRep) {
        this.numeroVersaoRep = numeroVersaoRep;
    }

    public Short getInativoRep() {
        return inativoRep;
    }

    public void setInativoRep(Short inativoRep) {
        this.inativoRep = inativoRep;
    }

    public Short getInativoVersao() {
        return inativoVersao;
    }

    public void setInativoVersao(Short inativoVersao) {
        this.inativoVersao = inativoVersao;
    }

    public Long getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(Long numeroVersao) {
        this.numeroVersao = numeroVersao;
    }

    public Short getVersaoBIPadraoCliente() {
        return versaoBIPadraoCliente;
    }

    public void setVersaoBIPadraoCliente(Short versaoBIPadraoCliente) {
        this.versaoBIPadraoCliente = versaoBIPadraoCliente;
    }

    public String getMotivoInativarRep() {
        return motivoInativarRep;
    }

    public void setMotivoInativarRep(String motivoInativarRep) {
        this.motivoInativarRep = motivoInativarRep;
    }

    public String getMotivoInativarImp() {
        return motivoInativarImp;
    }

    public void setMotivoInativarImp(String motivoInativarImp) {
        this.motivoInativarImp = motivoInativarImp;
    }

    public String getMotivoInativarVersao() {
        return motivoInativarVersao;
    }

    public void setMotivoInativarVersao(String motivoInativarVersao) {
        this.motivoInativarVersao = motivoInativarVersao;
    }

}
