/*
 * Pairs a Short option with a TempMidia object; setTempMidia stores the reference it is given, so
 * later changes to that TempMidia are seen through getTempMidia.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * Objeto configuração do centro de atendimento da mídia da TV
 *
 */
public class TempOpcoesTV {

    private Short exibirTempoMedioEspera;
    private TempMidia tempMidia;

    public TempMidia getTempMidia() {
        return tempMidia;
    }

    public void setTempMidia(TempMidia tempMidia) {
        this.tempMidia = tempMidia;
    }

    public Short getExibirTempoMedioEspera() {
        return exibirTempoMedioEspera;
    }

    public void setExibirTempoMedioEspera(Short exibirTempoMedioEspera) {
        this.exibirTempoMedioEspera = exibirTempoMedioEspera;
    }

}
