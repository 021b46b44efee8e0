/*
 * Robolectric tests for the settings screen. setUp grants permissions, initializes AppPreferences
 * and saves known settings; each test opens ActivityConfiguracoes through abrir and clicks its
 * buttons. The tests check that stored values fill the editors and that each empty field blocks
 * saving with its own toast. They check that saving writes JSON to the default shared preferences
 * and starts MainActivity only without the "class" extra. They also check that autoconfigure talks
 * to a local ServidorTouch and that the extra-settings button passes on the media extra.
 */
package com.example.igor.touchaccesstv;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.example.igor.touchaccesstv.util.UtilInternet;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import servidor.ServidorTouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityConfiguracoesTest {

    private Application application;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        // Granted on the Robolectric application so code under test that needs network or storage
        // access is not refused.
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppPreferences.getInstance().Initialize(application);
        // Every test starts from this state, which leaves configurado unset. The proxy values and
        // server URL are not on this screen, so the save test can check they are kept.
        Configuracoes configuracoes = new Configuracoes();
        configuracoes.setCodigoTV("TV7");
        configuracoes.setEnderecoIPServidor("127.0.0.1");
        configuracoes.setPorta(5040);
        configuracoes.setEnderecoIPTV("127.0.0.1");
        configuracoes.setPortaTV(5141);
        configuracoes.setPossuiProxy(true);
        configuracoes.setIpServidorProxy("127.0.0.1");
        configuracoes.setPortaServidorProxy(3128);
        configuracoes.setServidorTouch("http://127.0.0.1:1/mentor/");
        AppPreferences.getInstance().saveConfiguracoes(configuracoes);
    }

    private ActivityConfiguracoes abrir(Intent intent) {
        // setup() runs create, start and resume, so onCreate has already filled the editors; a
        // null intent has no extras, so "class" reads 0.
        return Robolectric.buildActivity(ActivityConfiguracoes.class, intent).setup().get();
    }

    /**
     * Also reads EditText values, since EditText extends TextView.
     */
    private String texto(ActivityConfiguracoes activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mostraConfiguracoesEValidaCamposVazios() {
        ActivityConfiguracoes activity = abrir(null);
        assertEquals("TV7", texto(activity, R.id.txtCodTV));
        assertEquals("127.0.0.1", texto(activity, R.id.txtServidor));
        assertEquals("5040", texto(activity, R.id.txtPortaServidor));
        assertEquals("127.0.0.1", texto(activity, R.id.txtIpTV));
        assertEquals("5141", texto(activity, R.id.txtPortaTV));
        // Compared with what the same helper returns here rather than with a fixed string.
        assertEquals(UtilInternet.getMacAddress(activity), texto(activity, R.id.lblMac));

        int[] campos = {R.id.txtCodTV, R.id.txtServidor, R.id.txtPortaServidor, R.id.txtIpTV, R.id.txtPortaTV};
        int[] mensagens = {R.string.informe_cod_tv, R.string.informe_servidor, R.string.informe_porta_servidor,
                R.string.informe_tv, R.string.informe_porta_tv};
        // Clears one field at a time, clicks save and expects that field's message. The value is
        // put back afterwards: validation stops at the first empty field, so a field left empty
        // would hide the messages of the ones after it.
        for (int i = 0; i < campos.length; i++) {
            EditText campo = activity.findViewById(campos[i]);
            String valor = campo.getText().toString();
            campo.setText("");
            activity.findViewById(R.id.save).performClick();
            assertEquals(application.getString(mensagens[i]), ShadowToast.getTextOfLatestToast());
            campo.setText(valor);
        }
        // No click saved anything: the screen is still open, and configurado, never set in setUp,
        // is still false.
        assertFalse(activity.isFinishing());
        assertFalse(AppPreferences.getInstance().getConfiguracoes().isConfigurado());
    }

    @Test
    public void salvaEAbreATelaPrincipalSoQuandoAbertaPeloSplash() throws Exception {
        ActivityConfiguracoes activity = abrir(null);
        ((EditText) activity.findViewById(R.id.txtCodTV)).setText("TV9");
        ((EditText) activity.findViewById(R.id.txtPortaServidor)).setText("6040");
        ((EditText) activity.findViewById(R.id.txtPortaTV)).setText("6141");
        activity.findViewById(R.id.save).performClick();

        // Reads the raw JSON under the key the settings are stored in, bypassing AppPreferences,
        // so the checks see what was actually persisted.
        String dados = PreferenceManager.getDefaultSharedPreferences(application).getString("dados.configtouchaccess", null);
        Configuracoes salvas = ToolJson.readJson(dados, Configuracoes.class);
        assertEquals("TV9", salvas.getCodigoTV());
        assertEquals("127.0.0.1", salvas.getEnderecoIPServidor());
        assertEquals(6040, salvas.getPorta());
        assertEquals("127.0.0.1", salvas.getEnderecoIPTV());
        assertEquals(6141, salvas.getPortaTV());
        assertTrue(salvas.isConfigurado());
        // Proxy and server URL are not on this screen; finding them proves the save kept the other
        // stored fields.
        assertTrue(salvas.isPossuiProxy());
        assertEquals(3128, salvas.getPortaServidorProxy());
        assertEquals("http://127.0.0.1:1/mentor/", salvas.getServidorTouch());
        assertEquals(application.getString(R.string.salvo_com_sucesso), ShadowToast.getTextOfLatestToast());
        // Opened without a "class" extra, the screen starts MainActivity before finishing.
        Intent proxima = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), proxima.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // With "class" 1, as MainActivity passes it, the save still succeeds and finishes but
        // starts no activity.
        activity = abrir(new Intent(application, ActivityConfiguracoes.class).putExtra("class", 1));
        activity.findViewById(R.id.save).performClick();
        assertEquals(application.getString(R.string.salvo_com_sucesso), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autoconfigurarRegistraODispositivoNoServidorTouch() throws Exception {
        ActivityConfiguracoes activity = abrir(null);
        // An empty device list must lead to the server-connection error toast; a list holding this
        // device's MAC address must lead to no toast at all.
        autoconfigurar(activity, Collections.<String>emptyList());
        assertTrue(ShadowToast.showedToast(application.getString(R.string.erro_conectar_servidor)));

        // Clears recorded toasts so the count below covers only the second run.
        ShadowToast.reset();
        autoconfigurar(activity, Arrays.asList(UtilInternet.getMacAddress(activity)));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private void autoconfigurar(ActivityConfiguracoes activity, Collection<String> dispositivos) throws Exception {
        // iniciar(0) lets the system pick a free port and returns the port that goes into the URL.
        ServidorTouch servidor = new ServidorTouch(dispositivos, null);
        int porta = servidor.iniciar(0);
        try {
            Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
            // The proxy is switched off and the URL points at the local server; both are saved
            // before the click.
            configuracoes.setPossuiProxy(false);
            configuracoes.setServidorTouch("http://127.0.0.1:" + porta + "/mentor/");
            AppPreferences.getInstance().saveConfiguracoes(configuracoes);

            activity.findViewById(R.id.autoconfigurar).performClick();
            // The click must show a dialog; the loop below waits for it to close.
            Dialog aguarde = ShadowDialog.getLatestDialog();
            assertNotNull(aguarde);
            // Polls every 50 ms for up to 10 seconds and idles the main looper each time, so work
            // posted to the UI thread runs. The test fails if the dialog still shows at the
            // deadline.
            long limite = System.currentTimeMillis() + 10000;
            do {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            } while (aguarde.isShowing() && System.currentTimeMillis() < limite);
            assertFalse(aguarde.isShowing());
        } finally {
            // Stops the server even when an assertion fails, so it does not keep running into
            // other tests.
            servidor.parar();
        }
    }

    @Test
    public void maisConfiguracoesLevaAMidia() {
        TempMidia midia = new TempMidia();
        midia.setColor("#102030");
        ActivityConfiguracoes activity = abrir(new Intent(application, ActivityConfiguracoes.class)
                .putExtra("class", 1).putExtra("midia", midia));
        activity.findViewById(R.id.maisConfig).performClick();
        Intent proxima = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityMaisConfiguracoes.class.getName(), proxima.getComponent().getClassName());
        // The media object travels as a Serializable extra; matching its color shows it was passed
        // on intact.
        assertEquals("#102030", ((TempMidia) proxima.getSerializableExtra("midia")).getColor());
    }
}
