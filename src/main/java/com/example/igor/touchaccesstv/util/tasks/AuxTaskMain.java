/*
 * Picks the next call to show. verificaChamaAlguem walks TaskServer's attendance list in order and
 * stops at the first entry whose chamouSuficiente() is false; it marks that entry with
 * chamarNovamente() and asks TaskServer to display its call screen. At most one call is shown per
 * pass. beforeShow records the current time in dataUltimoEvento.
 */
package com.example.igor.touchaccesstv.util.tasks;

import com.example.igor.touchaccesstv.model.AuxTempTVChamada;

import java.util.Date;

public class AuxTaskMain {

    private Date dataUltimoEvento;
    private final TaskServer taskServer;

    public AuxTaskMain(TaskServer taskServer) {
        this.taskServer = taskServer;
    }

    void verificaChamaAlguem() {
        for (final AuxTempTVChamada auxTempTv : taskServer.getAtendimentos()) {
            if (processAtendimento(auxTempTv)) {
                break;
            }
        }
    }

    /**
     * Synchronized on this instance, so the check and the call-again update for one entry are not
     * interleaved with another caller on the same AuxTaskMain.
     */
    private synchronized boolean processAtendimento(AuxTempTVChamada auxTempTVChamada) {
        if (!auxTempTVChamada.chamouSuficiente()) {
            chamar_cliente(auxTempTVChamada);
            return true;
        } else {
            return false;
        }
    }

    private void chamar_cliente(AuxTempTVChamada auxTempTVChamada) {
        auxTempTVChamada.chamarNovamente();
        taskServer.exibirTelaChamada(auxTempTVChamada);
    }

    public void beforeShow() {
        dataUltimoEvento = new Date();
    }

}
