/*
 * Registers this TV with the server and then keeps testing the connection, as a background thread.
 * After waiting for permissions, each pass reads the settings. If they are configured and no
 * registration has succeeded yet, it sends a registration request through SocketTVCliente and
 * syncs header media. It then stores the average-wait option, reloads the activity's settings and
 * sets AppConfiguracaoGeral.APP_CONFIGURADO, which releases the other socket threads. Otherwise it
 * sleeps two seconds and runs its own connection test. Any failure clears
 * configuradoConectadoServidor, so after a ten-second pause the next pass registers again;
 * reload() forces the same.
 */
package com.example.igor.touchaccesstv.socket;

import com.example.igor.touchaccesstv.AppConfiguracaoGeral;
import com.example.igor.touchaccesstv.R;
import com.example.igor.touchaccesstv.constants.ConstantsTV;
import com.example.igor.touchaccesstv.exceptions.ExceptionTVNaoRegistrada;
import com.example.igor.touchaccesstv.logger.LoggerUtil;
import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.example.igor.touchaccesstv.util.UtilCheckPermissions;
import com.example.igor.touchaccesstv.util.UtilString;
import com.example.igor.touchaccesstv.util.tasks.TaskServer;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempOpcoesTV;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTVRegistro;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SocketRegistraTestaConexao extends Thread {

    private static SocketRegistraTestaConexao instance;
    private static TaskServer taskServer;
    /**
     * True after a successful registration. It is cleared by any failure in the loop and by
     * reload().
     */
    private boolean configuradoConectadoServidor = false;

    private SocketRegistraTestaConexao(TaskServer taskServer) {
        SocketRegistraTestaConexao.taskServer = taskServer;
    }

    public static SocketRegistraTestaConexao get(TaskServer taskServer) {
        if (instance == null) {
            instance = new SocketRegistraTestaConexao(taskServer);
        }
        return instance;
    }

    public void loop() {
        registerTV();
    }

    /**
     * Never returns. Registration and the periodic test share one loop, chosen each pass by the
     * settings and the flag.
     */
    private void registerTV() {
        aguardaLiberacao();
        while (true) {
            try {
                Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
                try {
                    // When isConfigurado is false, the else branch still runs the connection test
                    // with the current settings.
                    if (configuracoes.isConfigurado() && !configuradoConectadoServidor) {
                        taskServer.getMainActivity().updateConexaoTV("Registrando TV em " + configuracoes.getEnderecoIPServidor() + ":" + configuracoes.getPorta());
                        // 10: registra a TV e recebe as opcoes
                        String dados = SocketTVCliente.getInstance().sendData(ConstantsTV.REGISTRO_TV, configuracoes);
                        // The reply content is passed through UtilString.decode before JSON
                        // parsing.
                        TempOpcoesTV tv = ToolJson.readJson(UtilString.decode(dados), TempOpcoesTV.class);
                        if (tv.getTempMidia() != null) {
                            TempMidia tempMidia = tv.getTempMidia();
                            // processMidia saves the settings itself. setOtherOptions then rereads
                            // the same cached object, so both changes are kept.
                            processMidia(tempMidia);
                            taskServer.updateColorTV(tempMidia);
                        }
                        setOtherOptions(tv);
                        // Order matters here. Settings are saved before the activity reloads them,
                        // and APP_CONFIGURADO is set last, so the polling and listening threads
                        // start only after registration data is stored.
                        taskServer.getMainActivity().reloadConfiguracoes();
                        configuradoConectadoServidor = true;
                        AppConfiguracaoGeral.APP_CONFIGURADO = true;
                        taskServer.updateConexaoTV(taskServer.getMainActivity().getString(R.string.tv_bem_vindo));
                    } else {
                        // This is the two-second interval between connection tests once
                        // registered.
                        Thread.sleep(2000);
                        taskServer.updateConexaoTV(taskServer.getMainActivity().getString(R.string.tv_bem_vindo));
                        continuousTesteTV();
                    }
                } catch (Exception e) {
                    // The disconnected status carries the failure cause and the address, port and
                    // TV code that were used.
                    taskServer.updateConexaoTV(taskServer.getMainActivity().getString(R.string.tv_desconectada) + " Causa: " + e.getMessage() + " IP: " + configuracoes.getEnderecoIPServidor() + " Porta: " + configuracoes.getPorta() + " TV: " + configuracoes.getCodigoTV());
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SocketRegistraTestaConexao.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // Cleared after the pause so that the next pass repeats the full registration
                    // rather than just a test.
                    configuradoConectadoServidor = false;
                    LoggerUtil.logError(getClass(), e.getMessage(), e);
                }
            } catch (Exception ex) {
                // Reached when reading the settings, or the inner error handling, throws. It shows
                // a generic preferences error and retries after two seconds.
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

    private void setOtherOptions(TempOpcoesTV tv) throws ExceptionIO {
        Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
        // The option is true only when the server value is non-null and equals ConstantsTV.SIM. A
        // null value stores false.
        configuracoes.setExibirTempoMedioTV((tv.getExibirTempoMedioEspera() != null) && (tv.getExibirTempoMedioEspera() == ConstantsTV.SIM));
        AppPreferences.getInstance().saveConfiguracoes(configuracoes);
    }

    private void aguardaLiberacao() {
        UtilCheckPermissions.waitForPermissions(taskServer.getMainActivity());
    }

    /**
     * An existing local file is reused for its kind, and only a missing one is downloaded, and
     * only when isToDownload holds. Settings are saved whenever no error occurs. Errors show a
     * status and pause three seconds but are not rethrown, so registration still completes.
     */
    private void processMidia(TempMidia tempMidia) {
        try {
            Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
            boolean video = false;
            boolean image = false;
            File videoLocal = AppConfiguracaoGeral.getLocalVideo();
            File imageLocal = AppConfiguracaoGeral.getLocalImage();
            if (videoLocal.exists()){
                configuracoes.setVideoPath(videoLocal.getAbsolutePath());
            } else {
                video = true;
            }
            if (imageLocal.exists()){
                configuracoes.setImagemPath(imageLocal.getAbsolutePath());
            } else {
                image = true;
            }
            // Example: stored flag 1, server flag 2 and a non-null video URL. With no local video
            // file, video.mp4 is fetched into the app user dir and the flag becomes 2. A later
            // registration with flag 2 then skips downloads.
            if (isToDownload(tempMidia, configuracoes)){
                if (video &&
                        tempMidia.getVideoDemonstrativo() != null && tempMidia.getVideoDemonstrativo().length() > 0) {
                    taskServer.updateConexaoTV("Realizando download de Video...");
                    File arquivoVideo = new File(AppConfiguracaoGeral.getAppUserDir() + File.separator + "video.mp4");
                    saveFile(arquivoVideo.getAbsolutePath(), tempMidia.getVideoDemonstrativo());
                    configuracoes.setVideoPath(arquivoVideo.getAbsolutePath());
                }
                if (image && tempMidia.getImgHeader() != null && tempMidia.getImgHeader().length() > 0) {
                    taskServer.updateConexaoTV("Realizando download de Imagemo...");
                    File arquivoImagem = new File(AppConfiguracaoGeral.getAppUserDir() + File.separator + "imagem.png");
                    saveFile(arquivoImagem.getAbsolutePath(), tempMidia.getImgHeader());
                    configuracoes.setImagemPath(arquivoImagem.getAbsolutePath());
                }
                // The flag is stored even when both files already existed and nothing was
                // downloaded.
                configuracoes.setFlagVideoTV(tempMidia.getFlagSincMidia());
            }
            AppPreferences.getInstance().saveConfiguracoes(configuracoes);
        } catch (IOException | ExceptionIO ex) {
            taskServer.updateConexaoTV(taskServer.getMainActivity().getString(R.string.erro_salvar_preferencias) + ": " + ex.getMessage());
            LoggerUtil.logError(getClass(), ex);
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when the server's sync flag differs from the stored one and the video URL is non-null.
     * The image URL plays no part, so a null video URL blocks the image download as well.
     */
    private boolean isToDownload(TempMidia tempMidia, Configuracoes configuracoes) {
        return (configuracoes.getFlagVideoTV() != tempMidia.getFlagSincMidia()) &&
                (tempMidia.getVideoDemonstrativo() != null);
    }

    /**
     * Makes one request and reply on a fresh socket. It sends code TESTE_TV with this TV's encoded
     * registration, reads the reply to end of stream, and treats status 1 as registered. Any other
     * status throws ExceptionTVNaoRegistrada with the reply content. The socket is always closed
     * in finally.
     */
    private void continuousTesteTV() throws IOException, ExceptionTVNaoRegistrada, ExceptionIO {
        Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
        // The port is stored as text. A non-numeric value throws NumberFormatException, which the
        // loop's catch turns into a disconnected status.
        Socket socket = new Socket(configuracoes.getEnderecoIPServidor(), Integer.valueOf(configuracoes.getPorta()));
        try {
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            DataPackage dp = new DataPackage();
            // 20: teste de conexao da TV
            dp.setCodigoInfo(ConstantsTV.TESTE_TV);
            TempTVRegistro tvRegistro = new TempTVRegistro();
            tvRegistro.setIpTV(configuracoes.getEnderecoIPTV());
            tvRegistro.setCodigoTV(configuracoes.getCodigoTV());
            tvRegistro.setPorta(Integer.valueOf(configuracoes.getPortaTV()));
            dp.setConteudoMensagem(UtilString.encode(ToolJson.toJson(tvRegistro)));

            out.write(ToolJson.toJson(dp));
            out.flush();
            // Half-closing the output marks the end of the request while keeping the input open
            // for the reply.
            socket.shutdownOutput();

            String linha;
            String dados = "";
            // Lines are joined without separators, so the JSON reply must not rely on line breaks.
            while ((linha = in.readLine()) != null) {
                dados = dados + linha;
            }
            dp = ToolJson.readJson(dados, DataPackage.class);
            if (dp.getCodStatus() != 1) {
                throw new ExceptionTVNaoRegistrada(dp.getConteudoMensagem());
            }
        } finally {
            socket.close();
        }
    }

    @Override
    public void run() {
        loop();
    }

    /**
     * Makes the next pass re-register. It does not interrupt a sleep already in progress.
     */
    public void reload() {
        configuradoConectadoServidor = false;
    }

    /**
     * Copies the URL's body into fName, replacing any existing file. Both streams are closed in
     * finally once they are opened.
     */
    public void saveFile(String fName, String imgUrl)
            throws IOException {
        File file = new File(fName);
        System.out.println("Fazendo download do arquivo " + fName);
        URL url = new URL(imgUrl);

        BufferedInputStream is = new BufferedInputStream(url.openStream());
        FileOutputStream os = new FileOutputStream(file);
        try {
            byte buff[] = new byte[1024];
            // read returns -1 at end of stream. Each round writes only the res bytes actually
            // read, which can be fewer than 1024.
            for (int res = 0; (res = is.read(buff, 0, 1024)) != -1; ) {
                os.write(buff, 0, res);
            }
            System.out.println("Download do arquivo " + fName + " concluido");
        } finally {
            is.close();
            os.close();
        }
    }
}
