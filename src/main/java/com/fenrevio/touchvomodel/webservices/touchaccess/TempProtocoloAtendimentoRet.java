/*
 * Carries the reply to an attendance request: a protocol number string, setor text, a Short print
 * flag, the text itself and an int average wait.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

public class TempProtocoloAtendimentoRet {

    private String numeroProtocoloSenha;
    private String setor;
    /**
     * Starts at 1 rather than null, so a reply built without setImprimirTexto reports 1.
     */
    private Short imprimirTexto = 1;
    private String texto;
    private int tempoMedioEspera = 0;

    /**
     * Leaves tempoMedioEspera at 0, matching its initializer, so a new object reads 0 until
     * setTempoMedioEspera runs.
     */
    public TempProtocoloAtendimentoRet() {
        this.tempoMedioEspera = 0;
    }

    public String getNumeroProtocoloSenha() {
        return numeroProtocoloSenha;
    }

    public void setNumeroProtocoloSenha(String numeroProtocoloSenha) {
        this.numeroProtocoloSenha = numeroProtocoloSenha;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public Short getImprimirTexto() {
        return imprimirTexto;
    }

    public void setImprimirTexto(Short imprimirTexto) {
        this.imprimirTexto = imprimirTexto;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public int getTempoMedioEspera() {
        return tempoMedioEspera;
    }

    public void setTempoMedioEspera(int tempoMedioEspera) {
        this.tempoMedioEspera = tempoMedioEspera;
    }

}
