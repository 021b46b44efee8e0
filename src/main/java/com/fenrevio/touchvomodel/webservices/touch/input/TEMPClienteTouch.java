/*
 * Carries a single client key string, null until set, through a getter and setter.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

public class TEMPClienteTouch {

    private String chaveCliente;

    public String getChaveCliente() {
        return chaveCliente;
    }

    public void setChaveCliente(String chaveCliente) {
        this.chaveCliente = chaveCliente;
    }

}
