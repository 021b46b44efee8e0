/*
 * Times how long a call screen has been shown. beforeShow stores the call and the current time,
 * and verificaVoltaMain asks TaskServer for the main screen once more milliseconds than the call's
 * getTempo() have passed, then clears the timestamp. beforeShow must run before verificaVoltaMain,
 * which reads both fields.
 */
package com.example.igor.touchaccesstv.util.tasks;

import com.example.igor.touchaccesstv.model.AuxTempTVChamada;
import com.example.igor.touchaccesstv.util.UtilDate;

import java.util.Date;

public class AuxTaskChamada {

    private Date dataUltimoEvento = null;
    private AuxTempTVChamada auxTempTVChamada;
    private final TaskServer taskServer;

    public AuxTaskChamada(TaskServer taskServer) {
        this.taskServer=taskServer;
    }

    void verificaVoltaMain() {
	   	 /*
	   	  * 1000 = 1 segundo
	   	  * 5000 = 5 segundos
	   	  * Tempo de exibição da mensagem
	   	  */
        if (UtilDate.diferencaDataAtual(dataUltimoEvento) > (auxTempTVChamada.getTempTvChamada().getTempo())) {
            taskServer.exibirTelaPrincipal();
            // Reset once the main screen is requested, so the next call starts timing from its own
            // beforeShow.
            dataUltimoEvento = null;
        }
    }

    public void beforeShow(AuxTempTVChamada auxTempTVChamada) {
        this.auxTempTVChamada = auxTempTVChamada;
        this.dataUltimoEvento = new Date();
    }
}
