/*
 * Gathers the inputs of one attendance request: types, identification, person, setor, subsetor,
 * card and totem code. Most accessors store and return fields as given. setTipoIdentificacaoObj
 * also copies the object's identificador into tipoIdentificacao, so the two identification fields
 * stay in step only when the object setter is called last.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

public class TempProtocoloAtendimento {

    private Long tipoAtendimento;
    private Long tipoPessoa;
    private String identificacao;
    private Long idPessoa;

    private Long idSetor;
    private Long idSubSetor;
    private String codigoCartao;
    /**
     * Both tipoIdentificacaoObj and tipoIdentificacao can be set. Calling setTipoIdentificacao
     * alone overwrites the Long and leaves the object holding a different id.
     */
    private TempTipoIdentificacao tipoIdentificacaoObj;
    private Long tipoIdentificacao;

    private String codTotem;

    public Long getTipoAtendimento() {
        return tipoAtendimento;
    }

    public void setTipoAtendimento(Long tipoAtendimento) {
        this.tipoAtendimento = tipoAtendimento;
    }

    public Long getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(Long tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public String getIdentificacao() {
        return identificacao;
    }

    public void setIdentificacao(String identificacao) {
        this.identificacao = identificacao;
    }

    public Long getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }

    public String getCodigoCartao() {
        return codigoCartao;
    }

    public void setCodigoCartao(String codigoCartao) {
        this.codigoCartao = codigoCartao;
    }

    public Long getIdSubSetor() {
        return idSubSetor;
    }

    public void setIdSubSetor(Long idSubSetor) {
        this.idSubSetor = idSubSetor;
    }

    public Long getIdSetor() {
        return idSetor;
    }

    public void setIdSetor(Long idSetor) {
        this.idSetor = idSetor;
    }

    public Long getTipoIdentificacao() {
        return tipoIdentificacao;
    }

    public void setTipoIdentificacao(Long tipoIdentificacao) {
        this.tipoIdentificacao = tipoIdentificacao;
    }

    public TempTipoIdentificacao getTipoIdentificacaoObj() {
        return tipoIdentificacaoObj;
    }

    public void setTipoIdentificacaoObj(TempTipoIdentificacao tipoIdentificacaoObj) {
        this.tipoIdentificacaoObj = tipoIdentificacaoObj;
        // A null object clears the field but leaves tipoIdentificacao as it was. For example,
        // after setting an object with identificador 3 and then null, getTipoIdentificacao still
        // returns 3.
        if (tipoIdentificacaoObj != null) {
            this.tipoIdentificacao = this.tipoIdentificacaoObj.getIdentificador();
        }
    }

    public String getCodTotem() {
        return codTotem;
    }

    public void setCodTotem(String codTotem) {
        this.codTotem = codTotem;
    }

}
