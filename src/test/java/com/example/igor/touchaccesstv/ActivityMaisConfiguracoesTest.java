/*
 * Robolectric tests for ActivityMaisConfiguracoes. setUp stores settings holding only a server URL
 * and a TV code; each test opens the screen with abrir, fills fields through escreve and clicks
 * its controls. The tests check the order of the proxy validation messages and that a rejected
 * save keeps the screen open with its input. They check that a full save stores the proxy with the
 * password in Base64 and shows it decoded on reopening. They also check that the colors of a media
 * extra reach the views.
 */
package com.example.igor.touchaccesstv;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityMaisConfiguracoesTest {

    private Application application;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance().Initialize(application);
        Configuracoes configuracoes = new Configuracoes();
        configuracoes.setServidorTouch("http://127.0.0.1:1/mentor/");
        // Only the server URL and TV code are set, so the save test can find the TV code still
        // present afterwards.
        configuracoes.setCodigoTV("TV07");
        AppPreferences.getInstance().saveConfiguracoes(configuracoes);
    }

    private ActivityMaisConfiguracoes abrir(Intent intent) {
        // setup() runs create, start and resume; a null intent carries no media extra.
        return Robolectric.buildActivity(ActivityMaisConfiguracoes.class, intent).setup().get();
    }

    private void escreve(ActivityMaisConfiguracoes activity, int id, String texto) {
        ((EditText) activity.findViewById(id)).setText(texto);
    }

    private String texto(ActivityMaisConfiguracoes activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void validaProxyEAutenticacao() {
        ActivityMaisConfiguracoes activity = abrir(null);
        // Clicking the two checkboxes turns proxy and authentication on, so their fields become
        // required.
        activity.findViewById(R.id.possuiProxy).performClick();
        activity.findViewById(R.id.possuiAutenticacao).performClick();
        int[] campos = {R.id.txtIpProxy, R.id.txtPortaProxy, R.id.txtUsuario, R.id.txtSenha};
        int[] mensagens = {R.string.informe_ip_proxy, R.string.informe_porta_proxy, R.string.informe_usuario_proxy,
                R.string.informe_senha_proxy};
        String[] valores = {"127.0.0.1", "3128", "usuario", "senha"};
        // Each save must report the first still-empty field, in the order IP, port, user,
        // password. Filling that field afterwards lets the next save reach the following check.
        for (int i = 0; i < campos.length; i++) {
            activity.findViewById(R.id.save).performClick();
            assertEquals(application.getString(mensagens[i]), ShadowToast.getTextOfLatestToast());
            escreve(activity, campos[i], valores[i]);
        }
        // The password is filled after the last click and every click was rejected, so the stored
        // proxy flag stays false.
        assertFalse(AppPreferences.getInstance().getConfiguracoes().isPossuiProxy());
    }

    @Test
    public void campoDoProxyVazioMantemATelaAberta() {
        ActivityMaisConfiguracoes activity = abrir(null);
        activity.findViewById(R.id.possuiProxy).performClick();
        escreve(activity, R.id.txtIpProxy, "127.0.0.1");
        activity.findViewById(R.id.save).performClick();
        // With only the IP filled, the port is the next field reported.
        assertEquals(application.getString(R.string.informe_porta_proxy), ShadowToast.getTextOfLatestToast());
        // A rejected save leaves the screen open with the typed IP still in place.
        assertFalse(activity.isFinishing());
        assertEquals("127.0.0.1", texto(activity, R.id.txtIpProxy));
    }

    @Test
    public void salvaProxyComSenhaEmBase64EMostraASenhaAoReabrir() throws Exception {
        ActivityMaisConfiguracoes activity = abrir(null);
        activity.findViewById(R.id.possuiProxy).performClick();
        activity.findViewById(R.id.possuiAutenticacao).performClick();
        escreve(activity, R.id.txtIpProxy, "127.0.0.1");
        escreve(activity, R.id.txtPortaProxy, "3128");
        escreve(activity, R.id.txtUsuario, "usuario");
        escreve(activity, R.id.txtSenha, "s3nh@");
        escreve(activity, R.id.txtServidorTouch, "http://127.0.0.1:8889/mentor/");
        activity.findViewById(R.id.save).performClick();
        assertEquals(application.getString(R.string.salvo_com_sucesso), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        String dados = PreferenceManager.getDefaultSharedPreferences(application).getString("dados.configtouchaccess", null);
        Configuracoes salvas = ToolJson.readJson(dados, Configuracoes.class);
        assertTrue(salvas.isPossuiProxy());
        assertEquals("127.0.0.1", salvas.getIpServidorProxy());
        assertEquals(3128, salvas.getPortaServidorProxy());
        assertTrue(salvas.isPossuiAutenticacao());
        assertEquals("usuario", salvas.getUsuarioProxy());
        // The stored password is Base64 text; decoding it must give back the typed "s3nh@".
        assertEquals("s3nh@", new String(Base64.getDecoder().decode(salvas.getSenhaProxy())));
        assertEquals("http://127.0.0.1:8889/mentor/", salvas.getServidorTouch());
        // TV07 comes from setUp, so finding it shows the save kept the TV code stored before.
        assertEquals("TV07", salvas.getCodigoTV());

        // Reopening reads the saved settings back: both checkboxes are ticked and the password
        // field shows the decoded text.
        activity = abrir(null);
        assertTrue(((CheckBox) activity.findViewById(R.id.possuiProxy)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.possuiAutenticacao)).isChecked());
        assertEquals("3128", texto(activity, R.id.txtPortaProxy));
        assertEquals("usuario", texto(activity, R.id.txtUsuario));
        assertEquals("s3nh@", texto(activity, R.id.txtSenha));
    }

    @Test
    public void aplicaAsCoresDaMidia() {
        TempMidia midia = new TempMidia();
        midia.setColor("#102030");
        midia.setCorTexto("#405060");
        midia.setCorBotoes("#708090");
        ActivityMaisConfiguracoes activity = abrir(new Intent(application, ActivityMaisConfiguracoes.class).putExtra("midia", midia));
        // The backgrounds are cast to ColorDrawable to read their colors. The three media colors
        // must reach the body background, the text color of lblSenha and the save button
        // background.
        assertEquals(Color.parseColor("#102030"), ((ColorDrawable) activity.findViewById(R.id.body).getBackground()).getColor());
        assertEquals(Color.parseColor("#405060"), ((TextView) activity.findViewById(R.id.lblSenha)).getCurrentTextColor());
        assertEquals(Color.parseColor("#708090"), ((ColorDrawable) activity.findViewById(R.id.save).getBackground()).getColor());
    }
}
