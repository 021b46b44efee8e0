/*
 * Holds a card record as a mutable bean: a Long identificador, two card code strings, a Short
 * status and a Long idPessoa, each set and read through plain accessors.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

public class TempCartaoIdentificacao {

    private Long identificador;

    /**
     * codigoCartao and codigoCartaoGravacao are independent fields; setting one never touches the
     * other, so they can differ or either can be null.
     */
    private String codigoCartao;
    private String codigoCartaoGravacao;
    private Short status;

    private Long idPessoa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigoCartao() {
        return codigoCartao;
    }

    public void setCodigoCartao(String codigoCartao) {
        this.codigoCartao = codigoCartao;
    }

    public String getCodigoCartaoGravacao() {
        return codigoCartaoGravacao;
    }

    public void setCodigoCartaoGravacao(String codigoCartaoGravacao) {
        this.codigoCartaoGravacao = codigoCartaoGravacao;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public Long getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }
}
