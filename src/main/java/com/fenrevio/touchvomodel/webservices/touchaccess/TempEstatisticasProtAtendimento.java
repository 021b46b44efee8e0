/*
 * Bundles a protocol's id and number, its card codes, its setor and subsetor, and three numeric
 * results into one mutable bean. The object and text fields are wrappers that start null. The
 * three numeric fields are primitives that start at 0 and cannot be null, so a reader cannot tell
 * an unset value from a stored 0.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * Objeto utilizado para enviar estatisticas ao totem
 *
 */
public class TempEstatisticasProtAtendimento {

    /**
     * idProtocolo and nrProtocolo are set separately; nothing keeps the Long id and the string
     * number consistent.
     */
    private Long idProtocolo;
    private String nrProtocolo;
    private String codCartao;
    private String codCartaoGravado;
    /**
     * Setor and subsetor each come as a Long id plus a String name, filled by four independent
     * setters.
     */
    private Long idSetor;
    private String setor;
    private Long idSubsetor;
    private String subsetor;
    /**
     * A primitive short, so it reads 0 until setAtendAbertoEncontrado runs; the code assigns no
     * meaning to other values.
     */
    private short atendAbertoEncontrado = 0;
    private int tempoMedioEspera = 0;
    private int tempoEstimadoEspera = 0;

    public Long getIdProtocolo() {
        return idProtocolo;
    }

    public void setIdProtocolo(Long idProtocolo) {
        this.idProtocolo = idProtocolo;
    }

    public String getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(String nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    public String getCodCartao() {
        return codCartao;
    }

    public void setCodCartao(String codCartao) {
        this.codCartao = codCartao;
    }

    public String getCodCartaoGravado() {
        return codCartaoGravado;
    }

    public void setCodCartaoGravado(String codCartaoGravado) {
        this.codCartaoGravado = codCartaoGravado;
    }

    public Long getIdSetor() {
        return idSetor;
    }

    public void setIdSetor(Long idSetor) {
        this.idSetor = idSetor;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public Long getIdSubsetor() {
        return idSubsetor;
    }

    public void setIdSubsetor(Long idSubsetor) {
        this.idSubsetor = idSubsetor;
    }

    public String getSubsetor() {
        return subsetor;
    }

    public void setSubsetor(String subsetor) {
        this.subsetor = subsetor;
    }

    public int getTempoMedioEspera() {
        return tempoMedioEspera;
    }

    public void setTempoMedioEspera(int tempoMedioEspera) {
        this.tempoMedioEspera = tempoMedioEspera;
    }

    public int getTempoEstimadoEspera() {
        return tempoEstimadoEspera;
    }

    public void setTempoEstimadoEspera(int tempoEstimadoEspera) {
        this.tempoEstimadoEspera = tempoEstimadoEspera;
    }

    public short getAtendAbertoEncontrado() {
        return atendAbertoEncontrado;
    }

    public void setAtendAbertoEncontrado(short atendAbertoEncontrado) {
        this.atendAbertoEncontrado = atendAbertoEncontrado;
    }

}
