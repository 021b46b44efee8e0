/*
 * Runs the splash screen's startup decision in the background. After a three-second pause it opens
 * MainActivity when the saved configuration is marked configured; otherwise it registers the
 * device with the configured server using its hex-encoded wlan0 MAC address. A single static
 * instance is shared and replaced only once it has FINISHED, so repeated getInstance calls return
 * the same task while it is pending or running. Registration errors appear in a retry/settings
 * dialog on the UI thread, and MainActivity opens after a reply with OK status.
 */
package com.example.igor.touchaccesstv.util.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.example.igor.touchaccesstv.ActivityConfiguracoes;
import com.example.igor.touchaccesstv.MainActivity;
import com.example.igor.touchaccesstv.constants.ConstantsTV;
import com.example.igor.touchaccesstv.logger.LoggerUtil;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.example.igor.touchaccesstv.splash.SplashActivity;
import com.example.igor.touchaccesstv.util.UtilInternet;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.EnumExcepInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementortools.tools.webserviceclient.ToolRESTWebServiceClient;
import com.fenrevio.touchvomodel.webservices.RespostaWebService;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRegistroDispositivos;

import org.apache.commons.codec.binary.Hex;

public class AsyncTaskSplash extends AsyncTask<String, Integer, TEMPRegistroDispositivos> {

    Activity activity;
    RespostaWebService resp;

    /**
     * The shared task keeps the activity given when it was created, not the one passed to later
     * getInstance calls.
     */
    private static AsyncTaskSplash instance;

    @Override
    protected void onPreExecute() {

    }

    private AsyncTaskSplash(Activity activity) {
        this.activity = activity;
    }

    public static AsyncTaskSplash getInstance(Activity activity) {
        // A finished AsyncTask cannot be executed again, so a new one is created in that case.
        if (instance == null || instance.getStatus() == Status.FINISHED) {
            instance = new AsyncTaskSplash(activity);
        }
        return instance;
    }

    @Override
    protected TEMPRegistroDispositivos doInBackground(String[] strings) {
        try {
            // Keeps the splash visible for at least three seconds before moving on.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (!AppPreferences.getInstance().getConfiguracoes().isConfigurado()) {
            return tryToConfig();
        } else {
            // Already configured: MainActivity is opened straight from the background thread and
            // no result is returned.
            goToMain();
            return null;
        }
    }

    /**
     * Sends a GET to rest/touch/dispositivos/registrarDispositivo/{hex MAC} on the configured
     * server. On success the reply's details field is hex-decoded and parsed as JSON into
     * TEMPRegistroDispositivos; after any failure the method returns null.
     */
    private TEMPRegistroDispositivos tryToConfig() {
        //add mac aqui
        String mac = UtilInternet.getMacAddress(activity);
        try {
            //mandar na url
            String hexaDem =  new String(Hex.encodeHex(mac.getBytes()));
            resp = ToolRESTWebServiceClient.createServiceGet(AppPreferences.getInstance().getConfiguracoes().getServidorTouch(), "rest/touch/dispositivos/registrarDispositivo/"+hexaDem, RespostaWebService.class);
            // A non-OK status is turned into an exception so the catch below shows the server's
            // message.
            if (resp.getCodStatus() != ConstantsTV.RESP_WEB_SERVICE_OK) {
                throw new ExceptionInvalidData(EnumExcepInvalidData.DADOS_INVALIDOS, resp.getMensagem());
            } else {
                //processa retorno
                return ToolJson.readJson(new String(Hex.decodeHex(resp.getDetalhes().toCharArray())), TEMPRegistroDispositivos.class);
            }
        } catch (Exception e) {
            // Every failure ends up here, including a null resp or a malformed hex reply, and the
            // dialog has to be built on the UI thread.
            try {
                final String message = e.getMessage();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        builder_dialog(message);

                    }
                });

                LoggerUtil.logError(e.getClass(), e.getMessage(), e);
            } catch (Exception ex) {
                ex.printStackTrace();
                final Exception finalException = ex;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, finalException.getMessage(), Toast.LENGTH_LONG).show();
                        activity.finish();
                    }
                });
                LoggerUtil.logError(SplashActivity.class, ex.getMessage(), ex);
            }
        }finally {
            // Runs after both paths, and opens MainActivity only when a reply arrived with OK
            // status.
            if(resp != null && resp.getCodStatus() == ConstantsTV.RESP_WEB_SERVICE_OK){
                goToMain();
            }
        }
        // Reached only after an error has been handled.
        return null;
    }

    private void goToMain() {
        Intent intentMain = new Intent(activity, MainActivity.class);
        activity.startActivity(intentMain);
    }

    /**
     * Retry relaunches the app from its launcher intent, and the other button opens the settings
     * screen without any extra.
     */
    private void builder_dialog(String text_res){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Erro");
        builder.setMessage(text_res);
        builder.setPositiveButton("Tentar Novamente", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent mStartActivity = activity.getPackageManager()
                        .getLaunchIntentForPackage(activity.getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(mStartActivity);
            }
        });
        builder.setNegativeButton("Abrir Configurações", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent dialogIntent = new Intent(activity, ActivityConfiguracoes.class);
                activity.startActivity(dialogIntent);
            }
        });
        builder.create().show();
    }
}
