/*
 * Describes one setor as a code, a description, two int counts and a list of per-queue entries of
 * the nested type. The list starts as an empty LinkedList, so a fresh object can be filled by
 * adding to getItens() without calling setItens.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

import java.util.LinkedList;
import java.util.List;

/**
 * Estatiticas
 *
 */
public class TempEstatisticasTVSetor {

    private String codSetor;
    private String descricaoSetor;
    /**
     * getItens returns this list itself, so changes made through it show up here. setItens
     * replaces it, and passing null makes getItens return null.
     */
    private List<EstatisticasTVSetorFila> itens = new LinkedList<EstatisticasTVSetorFila>();
    private int nrCentrosAtendAberto;
    private int tempoMedioMin;

    public String getCodSetor() {
        return codSetor;
    }

    public void setCodSetor(String codSetor) {
        this.codSetor = codSetor;
    }

    public String getDescricaoSetor() {
        return descricaoSetor;
    }

    public void setDescricaoSetor(String descricaoSetor) {
        this.descricaoSetor = descricaoSetor;
    }

    public List<EstatisticasTVSetorFila> getItens() {
        return itens;
    }

    public void setItens(List<EstatisticasTVSetorFila> itens) {
        this.itens = itens;
    }

    public int getNrCentrosAtendAberto() {
        return nrCentrosAtendAberto;
    }

    public void setNrCentrosAtendAberto(int nrCentrosAtendAberto) {
        this.nrCentrosAtendAberto = nrCentrosAtendAberto;
    }

    public int getTempoMedioMin() {
        return tempoMedioMin;
    }

    public void setTempoMedioMin(int tempoMedioMin) {
        this.tempoMedioMin = tempoMedioMin;
    }

    /**
     * A static nested type, so entries can be created without an outer instance; tempoMedioEspMin
     * starts at 0.
     */
    public static class EstatisticasTVSetorFila {

        private String descFila;
        private int tempoMedioEspMin = 0;

        public String getDescFila() {
            return descFila;
        }

        public void setDescFila(String descFila) {
            this.descFila = descFila;
        }

        public int getTempoMedioEspMin() {
            return tempoMedioEspMin;
        }

        public void setTempoMedioEspMin(int tempoMedioEspMin) {
            this.tempoMedioEspMin = tempoMedioEspMin;
        }

    }

}
