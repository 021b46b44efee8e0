/*
 * Registers a device id with the configured server in the background and keeps the parsed reply.
 * It waits until the requested permissions are granted, hex-encodes the id, builds an optional
 * proxy from the saved settings and sends a GET to the registration path. The progress dialog is
 * created in the constructor, which therefore has to run on the UI thread, and is dismissed in
 * finally whatever the outcome. On any failure a generic connection error and the exception's
 * message appear as Toasts, and the task returns null.
 */
package com.example.igor.touchaccesstv.util.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.example.igor.touchaccesstv.R;
import com.example.igor.touchaccesstv.constants.ConstantsTV;
import com.example.igor.touchaccesstv.logger.LoggerUtil;
import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.example.igor.touchaccesstv.util.UtilCheckPermissions;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.EnumExcepInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementortools.tools.base64.ToolBase64;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementortools.tools.webserviceclient.ToolRESTWebServiceClient;
import com.fenrevio.touchvomodel.webservices.RespostaWebService;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRegistroDispositivos;

import org.apache.commons.codec.binary.Hex;

public class TaskGetConfigFromTouch extends AsyncTask<Void, Integer, TEMPRegistroDispositivos> {

    private Activity activity;
    private String idDispositivo;
    private final ProgressDialog progressDialog;

    private TEMPRegistroDispositivos result;

    public TaskGetConfigFromTouch(Activity activity, String idDispositivo) {
        this.activity = activity;
        this.idDispositivo = idDispositivo;
        // ProgressDialog.show both creates and displays the dialog here.
        this.progressDialog = ProgressDialog.show(activity, "Aguarde.", "Processando...", true);
    }

    @Override
    protected TEMPRegistroDispositivos doInBackground(Void... params) {
        // Dialog calls must be posted to the UI thread from this background method.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.show();
            }
        });

        // Blocks this worker thread, polling every 500 ms, until none of the listed permissions is
        // missing; there is no timeout.
        UtilCheckPermissions.waitForPermissions(activity);

        try {
            Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
            // The field is replaced by its hex form, e.g. "AB" becomes "4142".
            idDispositivo = new String(Hex.encodeHex(idDispositivo.getBytes()));
            ToolRESTWebServiceClient.Proxy proxy = null;
            // proxy stays null when no proxy is configured, and the client is then called with a
            // null proxy.
            if (configuracoes.isPossuiProxy()) {
                proxy = new ToolRESTWebServiceClient.Proxy();
                proxy.setServidor(configuracoes.getIpServidorProxy());
                proxy.setPorta(configuracoes.getPortaServidorProxy());
                proxy.setPossuiAutenticacao(configuracoes.isPossuiAutenticacao());
                proxy.setUsuario(configuracoes.getUsuarioProxy());
                // The saved proxy password is stored as Base64 and is decoded before use.
                proxy.setSenha(ToolBase64.decodeBase64String(configuracoes.getSenhaProxy()));
            }
            RespostaWebService respostaWebService = ToolRESTWebServiceClient.createServiceGet(configuracoes.getServidorTouch(), "rest/touch/dispositivos/registrarDispositivo/" + idDispositivo, RespostaWebService.class, proxy);
            // A non-OK status becomes an exception carrying the server's message, handled by the
            // catch below.
            if (respostaWebService.getCodStatus() != ConstantsTV.RESP_WEB_SERVICE_OK) {
                throw new ExceptionInvalidData(EnumExcepInvalidData.DADOS_INVALIDOS, respostaWebService.getMensagem());
            } else {
                // The details field is a hex string of JSON: it is decoded to bytes, turned into a
                // String and parsed into TEMPRegistroDispositivos, and the value is also kept in
                // the result field.
                result = ToolJson.readJson(new String(Hex.decodeHex(respostaWebService.getDetalhes().toCharArray())), TEMPRegistroDispositivos.class);
                return result;
            }
        } catch (final Exception ex) {
            final String message = ex.getMessage();
            LoggerUtil.logError(ex.getClass(), ex.getMessage(), ex);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Two Toasts appear: a fixed error text from resources, then the exception's
                    // own message.
                    Toast.makeText(activity, R.string.erro_conectar_servidor, Toast.LENGTH_LONG).show();
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
            });
        } finally {
            // Runs on success and failure alike, so the dialog is closed whether the request
            // succeeded or not.
            progressDialog.dismiss();
        }
        return null;
    }
}
