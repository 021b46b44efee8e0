/*
 * Drives MainActivity end to end in one Robolectric test against two local servers on ports chosen
 * at start: ServidorTouch serves media files from a temporary folder, and ServidorFila holds the
 * TV's options and sends it call commands. A configured Configuracoes is saved into AppPreferences
 * before the activity is built. The UI is then polled through aguarda, which idles the main looper
 * between checks so that work posted from background threads reaches the views. Commands go out
 * through envia. aguardaChamada and aguardaPrincipal tell the call screen from the main fragment
 * by whether the R.id.caixa view exists, and both read the shared activity field.
 */
package com.example.igor.touchaccesstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.example.igor.touchaccesstv.socket.SocketTVServer;
import com.example.igor.touchaccesstv.util.UtilString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempConfirmacaoAtendimento;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempOpcoesTV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import servidor.ServidorFila;
import servidor.ServidorTouch;

/**
 * Jobs 4 to 7: a configured TV registers with the queue stand-in, shows its colours, status and
 * statistics, downloads and shows the image and video it is sent, shows the calls pushed to its
 * port and takes them off when confirmed or cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set once the activity is built; the polling helpers read views from it, so they must only
     * run after that.
     */
    private MainActivity activity;

    @Test
    public void registraExibeChamadasERetiraConfirmadas() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
        // Robolectric's media player rejects a data source it has no media info for, so the
        // notification sound is registered first; otherwise creating the player for each call
        // would fail.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.audio_notificacao),
                new ShadowMediaPlayer.MediaInfo());
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every player created, so the end of the test can count one per
        // call shown and check that each was released.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(shadow);
            }
        });

        // Two files are served: a copy of a PNG from the app's resources for the header image, and
        // an 8-byte video whose length is checked after download.
        File pastaMidias = Files.createTempDirectory("midias").toFile();
        Files.copy(Paths.get("src/main/res/drawable/ic_0.png"), new File(pastaMidias, "imagem.png").toPath());
        Files.write(new File(pastaMidias, "filme.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ServidorTouch touch = new ServidorTouch(Collections.<String>emptyList(), pastaMidias);
        // iniciar(0) returns the port actually bound, and that port becomes part of both media
        // URLs.
        String urlMidias = "http://127.0.0.1:" + touch.iniciar(0) + "/mentor/midia/";

        TempMidia midia = new TempMidia();
        midia.setColor("#336699");
        midia.setFlagSincMidia(5);
        midia.setImgHeader(urlMidias + "imagem.png");
        midia.setVideoDemonstrativo(urlMidias + "filme.mp4");
        TempOpcoesTV opcoes = new TempOpcoesTV();
        opcoes.setTempMidia(midia);
        // A value of 1 turns on the waiting-time statistics, which is why the grid is later
        // asserted VISIBLE.
        opcoes.setExibirTempoMedioEspera((short) 1);
        ServidorFila servidor = new ServidorFila(Arrays.asList("TV01"), opcoes);
        // Seeds one statistics row; the grid's first item must join back to these words plus the
        // minutes unit, as asserted further down.
        servidor.executar("estatistica 1 Atendimento Preferencial 7");

        Configuracoes configuracoes = new Configuracoes();
        configuracoes.setEnderecoIPServidor("127.0.0.1");
        configuracoes.setPorta(servidor.iniciar(0));
        configuracoes.setEnderecoIPTV("127.0.0.1");
        // A free port is found by binding port 0 and closing it, then bound again by ocupada so
        // the TV's own server fails to bind at start and has to retry.
        try (ServerSocket livre = new ServerSocket(0)) {
            configuracoes.setPortaTV(livre.getLocalPort());
        }
        ServerSocket ocupada = new ServerSocket(configuracoes.getPortaTV());
        configuracoes.setCodigoTV("TV01");
        configuracoes.setConfigurado(true);
        // The configuration is saved before the activity is built, so the TV starts with these
        // addresses, ports and code.
        AppPreferences.getInstance().Initialize(app);
        AppPreferences.getInstance().saveConfiguracoes(configuracoes);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        final TextView status = main.getView().findViewById(R.id.status_tv);
        final GridView estatisticas = (GridView) main.getView().findViewById(R.id.GridStatusFilaTV);
        final ListView historico = (ListView) main.getView().findViewById(R.id.listview);
        final ImageView imagem = (ImageView) main.getView().findViewById(R.id.imageView);

        // com a porta da TV ocupada, o servidor da TV espera antes de tentar de novo
        final String tagServidorTV = SocketTVServer.class.getCanonicalName();
        // Waits for the first log line under the TV server's tag, then allows one more second:
        // fewer than 5 lines means a failed bind is not retried in a tight loop. Closing ocupada
        // afterwards lets a later attempt bind.
        aguarda(new Callable<Boolean>() {
            public Boolean call() {
                return !ShadowLog.getLogsForTag(tagServidorTV).isEmpty();
            }
        });
        Thread.sleep(1000);
        assertTrue(ShadowLog.getLogsForTag(tagServidorTV).size() < 5);
        ocupada.close();

        // All three together mean the TV registered, received its options and statistics, and
        // showed the downloaded header image.
        aguarda(new Callable<Boolean>() {
            public Boolean call() {
                return estatisticas.getAdapter() != null && status.getText().toString().equals(activity.getString(R.string.tv_bem_vindo))
                        && imagem.getDrawable() != null;
            }
        });
        // 8 matches the bytes written to filme.mp4, so the saved video is the complete download.
        assertEquals(8, new File(AppPreferences.getInstance().getConfiguracoes().getVideoPath()).length());
        // #336699 parsed as a colour gets an opaque alpha byte, hence 0xFF336699.
        assertEquals(0xFF336699, ((ColorDrawable) main.getView().findViewById(R.id.body).getBackground()).getColor());
        assertEquals(View.VISIBLE, estatisticas.getVisibility());
        Map<?, ?> linha = (Map<?, ?>) estatisticas.getAdapter().getItem(0);
        assertEquals("Atendimento Preferencial 7 min", linha.get("setor") + " " + linha.get("fila") + " " + linha.get("tempo"));

        // Caixa_1 in the command shows on screen as Caixa 1, and option 01_02 with a name and
        // protocol P1 becomes the name followed by P1, as the next line checks.
        envia(servidor, "chamar P1 1 Caixa_1 Maria 01_02 1 1500");
        aguardaChamada("Caixa 1", "Maria P1");
        // Once the call screen closes, the call stays in the history list, and its item shows the
        // same counter text.
        aguardaPrincipal();
        assertEquals(1, historico.getAdapter().getCount());
        assertEquals("Caixa 1", ((TextView) historico.getAdapter().getView(0, null, historico).findViewById(R.id.caixa_historico)).getText().toString());

        // chamar novamente (70) exibe a chamada outra vez; confirmada (50) enquanto exibida, sai da lista e a tela volta
        envia(servidor, "rechamar P1");
        aguardaChamada("Caixa 1", "Maria P1");
        envia(servidor, "confirmar P1");
        aguardaPrincipal();
        aguarda(new Callable<Boolean>() {
            public Boolean call() {
                return historico.getAdapter().getCount() == 0;
            }
        });

        // o laco segue vivo: outra chamada e exibida e o cancelamento (60) a retira
        envia(servidor, "chamar P2 2 Caixa_2 Joao 01 1 500");
        aguardaChamada("Caixa 2", "Joao");
        aguardaPrincipal();
        // The count is checked only after the screen returns, so the cancel below acts on a call
        // already in the list.
        assertEquals(1, historico.getAdapter().getCount());
        envia(servidor, "cancelar P2");
        aguarda(new Callable<Boolean>() {
            public Boolean call() {
                return historico.getAdapter().getCount() == 0;
            }
        });

        // o som de cada chamada e liberado ao terminar
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of main-looper time lets each sound finish; three players means one per call
        // shown: the first call, its repeat and the second call.
        assertEquals(3, players.size());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }

        // a TV fecha cada conexao que recebe depois de le-la
        TempConfirmacaoAtendimento confirmacao = new TempConfirmacaoAtendimento();
        // P3 was never called, so only the read-and-close path is exercised, here with code 60.
        confirmacao.setNrProtocolo("P3");
        DataPackage dataPackage = new DataPackage();
        dataPackage.setCodigoInfo(60);
        dataPackage.setConteudoMensagem(UtilString.encode(ToolJson.toJson(confirmacao)));
        // shutdownOutput marks the end of the request so the TV can finish reading; read returning
        // -1 proves the TV closed its side, and the 5-second timeout turns a socket kept open into
        // a failure instead of a hang.
        try (Socket conexao = new Socket("127.0.0.1", configuracoes.getPortaTV())) {
            conexao.setSoTimeout(5000);
            conexao.getOutputStream().write(ToolJson.toJson(dataPackage).getBytes());
            conexao.shutdownOutput();
            assertEquals(-1, conexao.getInputStream().read());
        }
        servidor.parar();
        touch.parar();

        // configurada, a TV segue alcancando as configuracoes pela tecla MENU do controle
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        // MENU must open ActivityConfiguracoes with extra class set to 1; the default 0 passed to
        // getIntExtra tells a missing extra apart.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityConfiguracoes.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("class", 0));
    }

    /**
     * Repeats the command until ServidorFila answers with a reply starting with ok, so a command
     * refused at first is sent again until accepted or the 30-second limit in aguarda runs out.
     */
    private void envia(final ServidorFila servidor, final String comando) throws Exception {
        aguarda(new Callable<Boolean>() {
            public Boolean call() {
                return servidor.executar(comando).startsWith("ok");
            }
        });
    }

    /**
     * The caixa and senha views exist only while the call screen is shown; the null check keeps
     * the poll false on the main screen instead of throwing.
     */
    private void aguardaChamada(final String caixa, final String senha) throws Exception {
        aguarda(new Callable<Boolean>() {
            public Boolean call() {
                TextView txtCaixa = activity.findViewById(R.id.caixa);
                TextView txtSenha = activity.findViewById(R.id.senha);
                return txtCaixa != null && txtCaixa.getText().toString().equals(caixa) && txtSenha.getText().toString().equals(senha);
            }
        });
    }

    /**
     * True once the call views are gone and the main fragment is visible again, that is, once the
     * call screen has closed.
     */
    private void aguardaPrincipal() throws Exception {
        aguarda(new Callable<Boolean>() {
            public Boolean call() {
                return activity.findViewById(R.id.caixa) == null
                        && activity.getSupportFragmentManager().findFragmentById(R.id.main).isVisible();
            }
        });
    }

    /**
     * Polls for up to 30 seconds. Each round runs all pending main-looper work first, so
     * background results reach the views, and then checks the condition. It fails only once past
     * the deadline, so a condition met in the final round still passes. Any exception thrown by
     * the condition ends the test.
     */
    private static void aguarda(Callable<Boolean> condicao) throws Exception {
        long limite = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.call()) {
                return;
            }
            assertTrue("tempo esgotado", System.currentTimeMillis() < limite);
            Thread.sleep(100);
        }
    }
}
