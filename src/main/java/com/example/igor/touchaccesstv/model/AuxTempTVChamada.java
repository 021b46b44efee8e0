/*
 * Wraps a server call record with local tracking: how many times it was announced, when it was
 * last repeated, and a local status. chamouSuficiente compares these against the record's own
 * limit and time; equality and hashing delegate to the wrapped record, so lists and sets match
 * entries by it.
 */
package com.example.igor.touchaccesstv.model;

import com.example.igor.touchaccesstv.constants.ConstantsStatusAtendimento;
import com.example.igor.touchaccesstv.util.UtilDate;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTVChamada;

import java.io.Serializable;
import java.util.Date;

public class AuxTempTVChamada implements Serializable{

    private TempTVChamada tempTvChamada;
    private int numeroChamadas;
    private Date ultimaChamada;
    private short status;

    public AuxTempTVChamada(TempTVChamada tempTvChamada) {
        this.tempTvChamada = tempTvChamada;
        // A new entry counts its first announcement and starts in the calling state; ultimaChamada
        // stays null until chamarNovamente runs.
        this.numeroChamadas=1;
        this.status = ConstantsStatusAtendimento.STATUS_CHAMANDO;
    }

    public TempTVChamada getTempTvChamada() {
        return tempTvChamada;
    }

    public void setTempTvChamada(TempTVChamada tempTvChamada) {
        this.tempTvChamada = tempTvChamada;
    }

   public void chamarNovamente(){
       this.numeroChamadas ++;
       ultimaChamada = new Date();
   }

    public void reiniciarChamado(TempTVChamada tempTvChamada){
        this.tempTvChamada = tempTvChamada;
        this.numeroChamadas = 1;
        this.ultimaChamada = null;
    }

    public boolean chamouSuficiente(){
        // Reads the wrapped record's status, not the local status field. Example: with a limit of
        // 3 and two repeats the count is 3, not above 3, so the time since the last repeat,
        // compared with getTempo, decides.
        if(tempTvChamada.getStatus()!= ConstantsStatusAtendimento.STATUS_CHAMANDO) return false;
        if (numeroChamadas>tempTvChamada.getNumerodeChamadas())return true;
        if (ultimaChamada==null) return false;
        return UtilDate.diferencaDataAtual(ultimaChamada)>tempTvChamada.getTempo();
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    @Override
    public int hashCode() {
        return this.getTempTvChamada().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuxTempTVChamada && this.getTempTvChamada().equals(((AuxTempTVChamada) o).getTempTvChamada());
    }
}
