/*
 * Carries a node id and a BI structure number, both boxed and null until set, with plain getters
 * and setters.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

public class TempConsultaImpBI {

    private Long idNodo;
    private Integer nrEstruturaBI;

    public TempConsultaImpBI() {
    }

    public Long getIdNodo() {
        return idNodo;
    }

    public void setIdNodo(Long idNodo) {
        this.idNodo = idNodo;
    }

    public Integer getNrEstruturaBI() {
        return nrEstruturaBI;
    }

    public void setNrEstruturaBI(Integer nrEstruturaBI) {
        this.nrEstruturaBI = nrEstruturaBI;
    }

}
