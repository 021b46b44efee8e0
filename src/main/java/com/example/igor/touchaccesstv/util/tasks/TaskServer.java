/*
 * Runs a background polling loop that drives the TV screen. Every 100 ms it either asks
 * AuxTaskMain whether someone should be called and refreshes the main list, or asks AuxTaskChamada
 * whether to go back from the call screen. exibirTelaChamada and exibirTelaPrincipal switch the
 * telaAtual state that the loop reads. Incoming calls are merged into the shared atendimentos list
 * by addTvChamada and removed by confirmarAtendimento. Display updates are forwarded to the
 * MainActivity given to the first get call.
 */
package com.example.igor.touchaccesstv.util.tasks;

import android.os.AsyncTask;

import com.example.igor.touchaccesstv.MainActivity;
import com.example.igor.touchaccesstv.constants.ConstantsStatusAtendimento;
import com.example.igor.touchaccesstv.constants.ConstantsTipoTela;
import com.example.igor.touchaccesstv.model.AuxTempTVChamada;
import com.example.igor.touchaccesstv.util.UtilCheckPermissions;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempConfirmacaoAtendimento;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempEstatisticasTVSetor;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTVChamada;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TaskServer extends AsyncTask {

    private MainActivity mainActivity;
    private AuxTaskChamada auxTaskChamada;
    private AuxTaskMain auxTaskMain;
    /**
     * Screen currently shown. It is written by exibirTelaChamada and exibirTelaPrincipal and read
     * on every loop pass to choose which helper runs.
     */
    private ConstantsTipoTela telaAtual;

    /**
     * Shared list of calls, read by the background loop and changed by addTvChamada and
     * confirmarAtendimento. The synchronized methods lock on this single instance.
     */
    List<AuxTempTVChamada> atendimentos = new LinkedList<AuxTempTVChamada>();
    private final long WAIT_TIME = 100;

    private static TaskServer taskServer;

    private TaskServer(MainActivity mainActivity) {
        auxTaskChamada = new AuxTaskChamada(this);
        auxTaskMain = new AuxTaskMain(this);
        telaAtual = ConstantsTipoTela.TELA_PRINCIPAL;
        this.mainActivity = mainActivity;
    }

    /**
     * Lazily creates the single instance. Only the activity from the first call is kept; the
     * argument of later calls is ignored.
     */
    public static TaskServer get(MainActivity mainActivity) {
        if (taskServer == null) {
            taskServer = new TaskServer(mainActivity);
        }
        return taskServer;
    }

    @Override
    protected Object doInBackground(Object[] params) {

        // Blocks until permissions are resolved, before any polling starts.
        UtilCheckPermissions.waitForPermissions(mainActivity);

        // The loop has no exit condition, and an InterruptedException from sleep is caught and
        // ignored, so polling continues.
        while (true) {
            try {

                if (telaAtual == ConstantsTipoTela.TELA_PRINCIPAL) {
                    auxTaskMain.verificaChamaAlguem();
                    atualizaListaAtendimentos();
                } else if (telaAtual == ConstantsTipoTela.TELA_CHAMADA) {
                    auxTaskChamada.verificaVoltaMain();
                }

                // Pauses WAIT_TIME, 100 ms, between passes, so the checks run about ten times a
                // second.
                Thread.sleep(WAIT_TIME);

            } catch (InterruptedException ex) {
            }

        }

    }

    private void atualizaListaAtendimentos() {
        getMainActivity().atualizaListView(getAtendimentosHistorico());
    }

    public void reload() {
    }

    public synchronized List<AuxTempTVChamada> getAtendimentos() {
        return atendimentos;
    }

    /**
     * Copies out only entries whose status is 0, 1 or 4. For example, statuses 0, 2, 4 give a list
     * holding the first and third entries. The result is a new list, so the activity is handed a
     * copy rather than atendimentos itself.
     */
    private synchronized List<AuxTempTVChamada> getAtendimentosHistorico() {
        List<AuxTempTVChamada> list = new LinkedList<>();
        for (int i = 0; i < getAtendimentos().size(); i++) {
            AuxTempTVChamada chamada = getAtendimentos().get(i);
            if (chamada.getStatus() == ConstantsStatusAtendimento.STATUS_ATENDENDO
                    || chamada.getStatus() == ConstantsStatusAtendimento.STATUS_ATENDIDO
                    || chamada.getStatus() == ConstantsStatusAtendimento.STATUS_CHAMANDO
                    ) {
                list.add(chamada);
            }
        }
        return list;
    }

    /**
     * First drops any entry of the same centro de atendimento with another protocol (ignoring
     * case). Then it either restarts the entry with the same protocol or appends a new AuxTempTVChamada.
     */
    public synchronized void addTvChamada(TempTVChamada chamada) {
        removeOldCentroAtendDifProt(chamada);
        AuxTempTVChamada auxTempTVChamada = getAuxTempTVChamada(chamada);
        if (auxTempTVChamada != null) {
            auxTempTVChamada.reiniciarChamado(chamada);
        } else {
            getAtendimentos().add(new AuxTempTVChamada(chamada));
        }
    }

    private AuxTempTVChamada getAuxTempTVChamada(TempTVChamada chamada) {
        for (AuxTempTVChamada auxChamada : getAtendimentos()) {
            if (auxChamada.getTempTvChamada() != null
                    && auxChamada.getTempTvChamada().getNrProtocolo().equals(chamada.getNrProtocolo())) {
                return auxChamada;
            }
        }
        return null;
    }

    /**
     * Looks the entry up by exact protocol, sets its status, then removes it from the list because
     * the protocols match. An unknown protocol leaves the list unchanged.
     */
    public synchronized void confirmarAtendimento(TempConfirmacaoAtendimento atendimento, short status) {
        AuxTempTVChamada auxTempTVChamada = getAuxTempTVChamada(atendimento.getNrProtocolo());
        if (auxTempTVChamada != null) {
            auxTempTVChamada.setStatus(status);
            if (auxTempTVChamada.getTempTvChamada().getNrProtocolo().equalsIgnoreCase(atendimento.getNrProtocolo())) {
                getAtendimentos().remove(auxTempTVChamada);
            }
        }
    }

    private synchronized AuxTempTVChamada getAuxTempTVChamada(String protocolo) {
        for (AuxTempTVChamada chamada : getAtendimentos()) {
            if (chamada.getTempTvChamada() != null && chamada.getTempTvChamada().getNrProtocolo().equals(protocolo)) {
                return chamada;
            }
        }
        return null;
    }

    /**
     * Uses iterator removal so entries can be dropped while walking the list without a
     * ConcurrentModificationException.
     */
    private void removeOldCentroAtendDifProt(TempTVChamada chamada) {
        Iterator<AuxTempTVChamada> iterator = getAtendimentos().iterator();
        while (iterator.hasNext()) {
            AuxTempTVChamada auxChamada = iterator.next();
            if (!auxChamada.getTempTvChamada().getNrProtocolo().equalsIgnoreCase(chamada.getNrProtocolo())
                    && auxChamada.getTempTvChamada().getIdCentroAtendimento().equals(chamada.getIdCentroAtendimento())) {
                iterator.remove();
            }
        }
        System.out.println("Atendimentos " + getAtendimentos().size());
    }

    /**
     * Sets the state first so the next loop pass runs the call-screen check; the helper is
     * prepared with the call before the dialog appears.
     */
    public void exibirTelaChamada(AuxTempTVChamada chamada) {
        telaAtual = ConstantsTipoTela.TELA_CHAMADA;
        auxTaskChamada.beforeShow(chamada);
        getMainActivity().showDialog(chamada);
    }

    /**
     * Dismisses the dialog, switches back to the main state and lets AuxTaskMain prepare for the
     * main screen.
     */
    public void exibirTelaPrincipal() {
        getMainActivity().dismisDialog();
        telaAtual = ConstantsTipoTela.TELA_PRINCIPAL;
        auxTaskMain.beforeShow();
    }

    public void updateConexaoTV(String conexao) {
        getMainActivity().updateConexaoTV(conexao);
    }

    public void updateColorTV(TempMidia midia) {
        getMainActivity().updateColorTV(midia);
    }

    public void updateEstatisticas(List<TempEstatisticasTVSetor> estatisticas) {
        getMainActivity().updateEstatisticas(estatisticas);
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

}
