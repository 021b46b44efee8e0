/*
 * Listens on the TV's own port for pushes from the server, as a background thread, once the app is
 * flagged configured. Each accepted connection carries one JSON DataPackage read to end of stream.
 * Call codes become a TempTVChamada for TaskServer.addTvChamada. Cancel and confirm codes become a
 * TempConfirmacaoAtendimento for confirmarAtendimento, and any other code is read and ignored.
 * Connections are handled one at a time. Errors are logged and shown as the status, and the loop
 * continues.
 */
package com.example.igor.touchaccesstv.socket;

import android.util.Base64;

import com.example.igor.touchaccesstv.AppConfiguracaoGeral;
import com.example.igor.touchaccesstv.constants.ConstantsTV;
import com.example.igor.touchaccesstv.logger.LoggerUtil;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.example.igor.touchaccesstv.util.tasks.TaskServer;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempConfirmacaoAtendimento;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTVChamada;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

public class SocketTVServer extends Thread {

    private static SocketTVServer instance;
    private TaskServer taskServer;

    public static SocketTVServer get(TaskServer taskServer){
        if (instance == null){
            instance = new SocketTVServer(taskServer);
        }
        return instance;
    }

    private SocketTVServer(TaskServer taskServer) {
        this.taskServer = taskServer;
    }

    @Override
    public void run() {
        aguardaAppConectado();
        ServerSocket serverSocket = null;
        while (true){
            Socket socket = null;
            try {
                if (serverSocket == null){
                    // Created once, on the first pass, using the TV port read at that moment. It
                    // then stays open, so a later port change is not picked up. If binding fails
                    // it stays null and is retried on the next pass.
                    serverSocket = new ServerSocket(Integer.valueOf(AppPreferences.getInstance().getConfiguracoes().getPortaTV()));
                }
                // Blocks until a peer connects. A new connection waits until the previous one is
                // finished.
                socket = serverSocket.accept();
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                String linha;
                String dados = "";
                DataPackage dataPackage;
                // Reads until the peer ends its output. The lines are joined without separators.
                while ((linha = in.readLine()) != null) {
                    dados = dados + linha;
                }
                dataPackage = ToolJson.readJson(dados, DataPackage.class);
                // 20 e 70: chamadas; 60 e 50: confirmacoes de atendimento
                if (dataPackage.getCodigoInfo() == ConstantsTV.CHAMAR_PROT_ATENDIMENTO ||
                    dataPackage.getCodigoInfo() == ConstantsTV.CHAMAR_NOVAMENTE_ATENDIMENTO){
                    // The content is Base64-decoded with Android's DEFAULT flags, turned into a
                    // String with the platform charset, then parsed.
                    TempTVChamada tvChamada = ToolJson.readJson(new String(Base64.decode(dataPackage.getConteudoMensagem(), Base64.DEFAULT)), TempTVChamada.class);
                    taskServer.addTvChamada(tvChamada);
                } else if (dataPackage.getCodigoInfo() == ConstantsTV.CANCELAR_ATENDIMENTO ||
                        dataPackage.getCodigoInfo() == ConstantsTV.CONFIRMAR_ATENDIMENTO){
                    TempConfirmacaoAtendimento chamada = ToolJson.readJson(new String(Base64.decode(dataPackage.getConteudoMensagem(), Base64.DEFAULT)), TempConfirmacaoAtendimento.class);
                    // The code is passed as a short so the task can tell a cancellation from a
                    // confirmation.
                    taskServer.confirmarAtendimento(chamada, dataPackage.getCodigoInfo().shortValue());
                }
            } catch (Throwable ex) {
                LoggerUtil.logError(getClass(), ex.getMessage(), ex);
                taskServer.updateConexaoTV(ex.getMessage());
                // The pause applies only when the listening socket could not be created. Errors on
                // an accepted connection go straight back to accept.
                if (serverSocket == null) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } finally {
                try {
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private void aguardaAppConectado() {
        while (!AppConfiguracaoGeral.APP_CONFIGURADO){
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void reload() {

    }
}
