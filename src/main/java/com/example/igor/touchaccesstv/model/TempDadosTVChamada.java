/*
 * Wraps a list of AuxTempTVChamada in one Serializable object; the list is null until
 * setAtendimentos is called and is stored by reference.
 */
package com.example.igor.touchaccesstv.model;

import java.io.Serializable;
import java.util.List;

/**
 * auxiliar para serialização dos atendimentos da TV
 */
public class TempDadosTVChamada implements Serializable {
    private List<AuxTempTVChamada> atendimentos;

    public List<AuxTempTVChamada> getAtendimentos() {
        return atendimentos;
    }

    public void setAtendimentos(List<AuxTempTVChamada> atendimentos) {
        this.atendimentos = atendimentos;
    }
}
