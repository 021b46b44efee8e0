/*
 * Plain bean carrying a TV's code, IP address and port, read and written only through getters and
 * setters with no validation; an unset port reads as 0.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

public class TempTVRegistro {

    private String codigoTV;
    private String ipTV;
    private int porta;

    public String getCodigoTV() {
        return codigoTV;
    }

    public void setCodigoTV(String codigoTV) {
        this.codigoTV = codigoTV;
    }

    public String getIpTV() {
        return ipTV;
    }

    public void setIpTV(String ipTV) {
        this.ipTV = ipTV;
    }

    public int getPorta() {
        return porta;
    }

    public void setPorta(int porta) {
        this.porta = porta;
    }

}
