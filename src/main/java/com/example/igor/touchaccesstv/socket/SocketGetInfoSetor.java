/*
 * Polls the server every ten seconds for sector statistics and pushes them, with the welcome
 * status text, to the TaskServer UI. It runs as a background thread. It starts only after
 * AppConfiguracaoGeral.APP_CONFIGURADO becomes true, which SocketRegistraTestaConexao sets after a
 * successful registration. Settings are reread from AppPreferences on each pass, so a changed
 * address is used on the next poll. Requests go through the shared SocketTVCliente. A failure
 * shows a disconnected status with server IP, port and TV code, then retries after two seconds,
 * and the loop never exits.
 */
package com.example.igor.touchaccesstv.socket;

import com.example.igor.touchaccesstv.AppConfiguracaoGeral;
import com.example.igor.touchaccesstv.R;
import com.example.igor.touchaccesstv.constants.ConstantsTV;
import com.example.igor.touchaccesstv.logger.LoggerUtil;
import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.example.igor.touchaccesstv.util.tasks.TaskServer;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempEstatisticasTVSetor;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SocketGetInfoSetor extends Thread {

    private static SocketGetInfoSetor instance;
    /**
     * Static and assigned by the constructor. Because get constructs only once, a TaskServer
     * passed to later get calls is ignored.
     */
    private static TaskServer taskServer;

    public static SocketGetInfoSetor get(TaskServer taskServer){
        if (instance == null){
            instance = new SocketGetInfoSetor(taskServer);
        }
        return instance;
    }

    private SocketGetInfoSetor(TaskServer taskServer) {
        SocketGetInfoSetor.taskServer = taskServer;
    }

    /**
     * Never returns. The inner catch handles request and parsing failures. The outer catch handles
     * failures in reading the settings or in the inner error handling itself.
     */
    public void loop(){
        aguardaAppConectado();
        while (true){
            try {
                Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
                try {
                    // 30: solicita as estatisticas do setor
                    String dados = SocketTVCliente.getInstance().sendData(ConstantsTV.ESTATISTICAS_FILA_TV, configuracoes);
                    // A null reply skips the UI update but still waits the full ten seconds.
                    if (dados != null){
                        List<TempEstatisticasTVSetor> estatisticas = ToolJson.readJsonList(dados, TempEstatisticasTVSetor.class);
                        taskServer.updateEstatisticas(estatisticas);
                        taskServer.updateConexaoTV(taskServer.getMainActivity().getString(R.string.tv_bem_vindo));
                    }
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SocketGetInfoSetor.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (Exception e) {
                    // The settings were read before this try, so the status can name the address,
                    // port and TV code that failed.
                    taskServer.updateConexaoTV(taskServer.getMainActivity().getString(R.string.tv_desconectada) + " Causa: " + e.getMessage() + " IP: " + configuracoes.getEnderecoIPServidor() + " Porta: " + configuracoes.getPorta() + " TV: " + configuracoes.getCodigoTV());
                    LoggerUtil.logError(getClass(), e.getMessage(), e);
                    try {
                        // After a failure the retry comes sooner than the normal ten-second poll.
                        Thread.sleep(2000);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SocketGetInfoSetor.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            } catch (Exception ex) {
                // Here the settings may not be available, so only a generic preferences error is
                // shown.
                taskServer.updateConexaoTV(taskServer.getMainActivity().getString(R.string.erro_salvar_preferencias));
                LoggerUtil.logError(getClass(), ex.getMessage(), ex);
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ex1) {
                    Logger.getLogger(SocketGetInfoSetor.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
        }
    }

    /**
     * Polls the shared flag every 500 ms. An interrupt is printed and the wait goes on.
     */
    private void aguardaAppConectado() {
        while (!AppConfiguracaoGeral.APP_CONFIGURADO){
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        loop();
    }

    public void reload() {

    }
}
