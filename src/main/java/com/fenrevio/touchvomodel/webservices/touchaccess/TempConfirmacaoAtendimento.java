/*
 * Pairs a protocol number string with a Long idPessoa in a mutable bean; both start null and are
 * only stored and returned by their accessors.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

public class TempConfirmacaoAtendimento {

    private String nrProtocolo;
    private Long idPessoa;

    public String getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(String nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    public Long getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }

}
