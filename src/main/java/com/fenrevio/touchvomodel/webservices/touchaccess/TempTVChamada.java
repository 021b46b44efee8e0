/*
 * Mutable bean holding one call entry: card, person, service centre and sub-sector names with
 * their ids, call count, time and a status code, all exposed through plain getters and setters.
 * Identity rests on the protocol number, because equality and hashing both look only at it, so
 * entries can be deduplicated in hash-based collections.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

import java.util.Objects;

public class TempTVChamada {

    private String nrCartao;
    private String opcaoChamada;
    private String nrProtocolo;
    private String nomePessoa;
    private Long idPessoa;
    private String centroAtendimento;
    private Long idCentroAtendimento;
    /**
     * These primitive fields start at 0 and can never be null, unlike the boxed id fields, which
     * stay null until set.
     */
    private int numerodeChamadas;
    private int tempo;
    private short status;
    private String subSetor;
    private Long idSubSetor;

    public String getNrCartao() {
        return nrCartao;
    }

    public void setNrCartao(String nrCartao) {
        this.nrCartao = nrCartao;
    }

    public String getOpcaoChamada() {
        return opcaoChamada;
    }

    public void setOpcaoChamada(String opcaoChamada) {
        this.opcaoChamada = opcaoChamada;
    }

    public String getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(String nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    public String getNomePessoa() {
        return nomePessoa;
    }

    public void setNomePessoa(String nomePessoa) {
        this.nomePessoa = nomePessoa;
    }

    public Long getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }

    public String getCentroAtendimento() {
        return centroAtendimento;
    }

    public void setCentroAtendimento(String centroAtendimento) {
        this.centroAtendimento = centroAtendimento;
    }

    public Long getIdCentroAtendimento() {
        return idCentroAtendimento;
    }

    public void setIdCentroAtendimento(Long idCentroAtendimento) {
        this.idCentroAtendimento = idCentroAtendimento;
    }

    public int getNumerodeChamadas() {
        return numerodeChamadas;
    }

    public void setNumerodeChamadas(int numerodeChamadas) {
        this.numerodeChamadas = numerodeChamadas;
    }

    public int getTempo() {
        return tempo;
    }

    public void setTempo(int tempo) {
        this.tempo = tempo;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument also fails this check, so equals(null) returns false.
        if (!(obj instanceof TempTVChamada)) {
            return false;
        }
        TempTVChamada aChamada = (TempTVChamada) obj;
        // The protocol numbers are compared only when both sides have one. For example, two
        // entries with protocol "A1" are equal even if their names or counts differ.
        if (this.getNrProtocolo() != null && aChamada.getNrProtocolo() != null) {
            return Objects.equals(this.getNrProtocolo(), aChamada.getNrProtocolo());
        }
        // If either protocol is null, equality falls back to Object identity, so an entry equals
        // only itself.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the protocol alone, giving 0 when it is null. This stays consistent with equals,
        // since equal entries either share a protocol or are the same instance.
        return Objects.hashCode(this.getNrProtocolo());
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public String getSubSetor() {
        return subSetor;
    }

    public void setSubSetor(String subSetor) {
        this.subSetor = subSetor;
    }

    public Long getIdSubSetor() {
        return idSubSetor;
    }

    public void setIdSubSetor(Long idSubSetor) {
        this.idSubSetor = idSubSetor;
    }

}
