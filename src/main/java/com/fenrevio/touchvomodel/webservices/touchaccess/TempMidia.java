/*
 * Carries a header image string, a demo video string, a long flag and a set of colour and message
 * strings in a Serializable mutable bean. All strings start null and the long starts at 0. Every
 * setter stores its value without checks, so the object imposes no colour format.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

import java.io.Serializable;

/**
 * Objeto mídias do centro de atendimento
 *
 */
public class TempMidia implements Serializable {

    private String imgHeader;
    private String videoDemonstrativo;
    /**
     * Primitive long, so it reads 0 until set and can never be null, unlike the string fields
     * beside it.
     */
    private long flagSincMidia;
    private String color;
    /**
     * The field name starts with a capital letter, but its accessors are getSecundaryColor and
     * setSecundaryColor, so bean-style access through them sees the property as secundaryColor.
     */
    private String SecundaryColor;

    /**
     * corSecundariaGradiente and corBotoesGradiente are separate from SecundaryColor and
     * corBotoes; setting a base colour never sets its gradient partner.
     */
    private String corSecundariaGradiente;
    private String corBotoes;
    private String corTextoBotoes;
    private String corTexto;
    private String corBorda;
    private String mensagemInformativa;
    private String corBotoesGradiente;

    public String getImgHeader() {
        return imgHeader;
    }

    public void setImgHeader(String imgHeader) {
        this.imgHeader = imgHeader;
    }

    public String getVideoDemonstrativo() {
        return videoDemonstrativo;
    }

    public void setVideoDemonstrativo(String videoDemonstrativo) {
        this.videoDemonstrativo = videoDemonstrativo;
    }

    public long getFlagSincMidia() {
        return flagSincMidia;
    }

    public void setFlagSincMidia(long flagSincMidia) {
        this.flagSincMidia = flagSincMidia;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSecundaryColor() {
        return SecundaryColor;
    }

    public void setSecundaryColor(String SecundaryColor) {
        this.SecundaryColor = SecundaryColor;
    }

    public String getCorSecundariaGradiente() {
        return corSecundariaGradiente;
    }

    public void setCorSecundariaGradiente(String corSecundariaGradiente) {
        this.corSecundariaGradiente = corSecundariaGradiente;
    }

    public String getCorBotoes() {
        return corBotoes;
    }

    public void setCorBotoes(String corBotoes) {
        this.corBotoes = corBotoes;
    }

    public String getCorTextoBotoes() {
        return corTextoBotoes;
    }

    public void setCorTextoBotoes(String corTextoBotoes) {
        this.corTextoBotoes = corTextoBotoes;
    }

    public String getCorTexto() {
        return corTexto;
    }

    public void setCorTexto(String corTexto) {
        this.corTexto = corTexto;
    }

    public String getCorBorda() {
        return corBorda;
    }

    public void setCorBorda(String corBorda) {
        this.corBorda = corBorda;
    }

    public String getMensagemInformativa() {
        return mensagemInformativa;
    }

    public void setMensagemInformativa(String mensagemInformativa) {
        this.mensagemInformativa = mensagemInformativa;
    }

    public String getCorBotoesGradiente() {
        return corBotoesGradiente;
    }

    public void setCorBotoesGradiente(String corBotoesGradiente) {
        this.corBotoesGradiente = corBotoesGradiente;
    }

}
