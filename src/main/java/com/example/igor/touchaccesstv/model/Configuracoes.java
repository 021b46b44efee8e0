/*
 * Holds the TV's settings: the server's address and port, the TV's own code, address, port and
 * media paths, optional proxy data with credentials, the touch server URL and whether average time
 * is shown. The constructor fills ports, addresses and URL from ConstantsTV and turns the proxy
 * off, so a new object already holds defaults; configurado stays false until set.
 */
package com.example.igor.touchaccesstv.model;

import static com.example.igor.touchaccesstv.constants.ConstantsTV.DEFAULT_SERVER_CONFIG_TOUCH;
import static com.example.igor.touchaccesstv.constants.ConstantsTV.EXAMPLE_IP_SERVER;
import static com.example.igor.touchaccesstv.constants.ConstantsTV.EXAMPLE_IP_TV;
import static com.example.igor.touchaccesstv.constants.ConstantsTV.PORTA_SERVER_NR;
import static com.example.igor.touchaccesstv.constants.ConstantsTV.PORTA_TV_NR;

public class Configuracoes {

    private String enderecoIPServidor;
    private int porta;
    /**
     * Starts false; only setConfigurado changes it.
     */
    private boolean configurado = false;

    /**
     * codigoTV, videoPath and imagemPath get no default and stay null until set.
     */
    private String codigoTV;
    private String videoPath;
    private String imagemPath;
    private String enderecoIPTV;
    private int portaTV;
    /**
     * Defaults to 0 and is changed only through setFlagVideoTV.
     */
    private long flagVideoTV = 0;

    /**
     * The proxy is off by default; the proxy address, user and password stay null, and its port 0,
     * until set.
     */
    private boolean possuiProxy = false;
    private boolean possuiAutenticacao = false;
    private String ipServidorProxy;
    private int portaServidorProxy;
    private String usuarioProxy;
    private String senhaProxy;

    private String servidorTouch;
    /**
     * Has no initializer; the constructor sets it to true.
     */
    private boolean exibirTempoMedioTV;

    public Configuracoes() {
        // The ports take the integer constants, both addresses the example addresses, and the
        // touch server the DEFAULT_SERVER_CONFIG_TOUCH URL.
        porta = PORTA_SERVER_NR;
        portaTV = PORTA_TV_NR;
        possuiProxy = false;
        possuiAutenticacao = false;
        exibirTempoMedioTV = true;
        enderecoIPServidor = EXAMPLE_IP_SERVER;
        enderecoIPTV = EXAMPLE_IP_TV;
        servidorTouch = DEFAULT_SERVER_CONFIG_TOUCH;
    }

    public String getEnderecoIPServidor() {
        return enderecoIPServidor;
    }

    /**
     * Setters store values as given, with no range or null checks.
     */
    public void setEnderecoIPServidor(String enderecoIPServidor) {
        this.enderecoIPServidor = enderecoIPServidor;
    }

    public int getPorta() {
        return porta;
    }

    public void setPorta(int porta) {
        this.porta = porta;
    }

    public String getCodigoTV() {
        return codigoTV;
    }

    public void setCodigoTV(String codigoTV) {
        this.codigoTV = codigoTV;
    }

    public String getEnderecoIPTV() {
        return enderecoIPTV;
    }

    public void setEnderecoIPTV(String enderecoIPTV) {
        this.enderecoIPTV = enderecoIPTV;
    }

    public int getPortaTV() {
        return portaTV;
    }

    public void setPortaTV(int portaTV) {
        this.portaTV = portaTV;
    }

    public long getFlagVideoTV() {
        return flagVideoTV;
    }

    public void setFlagVideoTV(long flagVideoTV) {
        this.flagVideoTV = flagVideoTV;
    }

    public boolean isConfigurado() {
        return configurado;
    }

    public void setConfigurado(boolean configurado) {
        this.configurado = configurado;
    }

    public void setVideoPath(String videoPath) {this.videoPath = videoPath;}

    public String getVideoPath(){return this.videoPath;}

    public boolean isPossuiProxy() {
        return possuiProxy;
    }

    public void setPossuiProxy(boolean possuiProxy) {
        this.possuiProxy = possuiProxy;
    }

    public boolean isPossuiAutenticacao() {
        return possuiAutenticacao;
    }

    public void setPossuiAutenticacao(boolean possuiAutenticacao) {
        this.possuiAutenticacao = possuiAutenticacao;
    }

    public String getIpServidorProxy() {
        return ipServidorProxy;
    }

    public void setIpServidorProxy(String ipServidorProxy) {
        this.ipServidorProxy = ipServidorProxy;
    }

    public int getPortaServidorProxy() {
        return portaServidorProxy;
    }

    public void setPortaServidorProxy(int portaServidorProxy) {
        this.portaServidorProxy = portaServidorProxy;
    }

    public String getUsuarioProxy() {
        return usuarioProxy;
    }

    public void setUsuarioProxy(String usuarioProxy) {
        this.usuarioProxy = usuarioProxy;
    }

    public String getSenhaProxy() {
        return senhaProxy;
    }

    public void setSenhaProxy(String senhaProxy) {
        this.senhaProxy = senhaProxy;
    }

    public String getServidorTouch() {
        return servidorTouch;
    }

    public void setServidorTouch(String servidorTouch) {
        this.servidorTouch = servidorTouch;
    }

    public void setExibirTempoMedioTV(boolean exibir){this.exibirTempoMedioTV = exibir;}

    public boolean getExibirTempoMedioTV(){return this.exibirTempoMedioTV;}

    public String getImagemPath() {
        return imagemPath;
    }

    public void setImagemPath(String imagemPath) {
        this.imagemPath = imagemPath;
    }
}
