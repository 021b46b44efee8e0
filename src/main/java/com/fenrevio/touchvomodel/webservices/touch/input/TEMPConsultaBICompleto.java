/*
 * Holds two version numbers and a serial string for a query, each null until its setter runs, and
 * the getters return exactly what was last set.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

public class TEMPConsultaBICompleto {

    /**
     * Long wrappers let a caller leave a version unset, which reads back as null rather than zero.
     */
    private Long numeroVersao;
    private Long numeroVersaoRep;
    private String serialBI;

    public TEMPConsultaBICompleto() {
    }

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

}
