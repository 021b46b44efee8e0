/*
 * Holds a single nullable Long identifier with a plain getter and setter.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

public class TempTipoIdentificacao {

    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

}
