/*
 * Runs SplashActivity under Robolectric through two start-up branches. Without any network it
 * shows an error dialog whose negative button opens ActivityConfiguracoes. Without a configuration
 * it asks ServidorTouch whether the device is registered. Settings reach the activity through
 * AppPreferences, saved by salva before each build. AsyncTaskSplash keeps its task in a static
 * field, so aguardaProximaActivity waits for that task to finish as well as for the next intent,
 * letting a later splash in the same test start its own task.
 */
package com.example.igor.touchaccesstv.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;

import com.example.igor.touchaccesstv.ActivityConfiguracoes;
import com.example.igor.touchaccesstv.MainActivity;
import com.example.igor.touchaccesstv.R;
import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.example.igor.touchaccesstv.util.tasks.AsyncTaskSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Collections;

import servidor.ServidorTouch;

/**
 * Job 1: the start, from the launcher activity, against the Touch REST stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void semRedeMostraErroEConfiguradaVaiAoPrincipal() throws Exception {
        // Setting both mobile and Wi-Fi info to null leaves the device with no connection, which
        // is what brings up the no-internet dialog.
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivityManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        Configuracoes configuracoes = new Configuracoes();
        configuracoes.setConfigurado(true);
        salva(configuracoes);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The animation is started on window focus, so focus is given by hand before checking that
        // it runs.
        splash.onWindowFocusChanged(true);
        assertTrue(((AnimationDrawable) splash.findViewById(R.id.ivAnimacao).getBackground()).isRunning());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Seu dispositivo não está conectado a internet! Conecte-o para usar a aplicação.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the following wait sees only
        // intents started after this one; with the configured flag set, the splash still goes on
        // to MainActivity.
        assertEquals(ActivityConfiguracoes.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), aguardaProximaActivity(splash).getComponent().getClassName());
    }

    @Test
    public void naoConfiguradaRegistraDispositivoOuMostraErro() throws Exception {
        // An empty registered-device list makes the server reject this device; null means no media
        // folder is needed.
        ServidorTouch touch = new ServidorTouch(Collections.<String>emptyList(), null);
        Configuracoes configuracoes = new Configuracoes();
        configuracoes.setServidorTouch("http://127.0.0.1:" + touch.iniciar(0) + "/mentor/");
        salva(configuracoes);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = aguardaDialogo();
        // The message carries the device identifier sent in the lookup; the positive button then
        // restarts the splash, seen as a new activity in the same package.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Dispositivo 02:00:00:00:00:00 nao cadastrado no servidor Touch"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(splash.getPackageName(), shadowOf(splash).getNextStartedActivity().getPackage());
        touch.parar();

        // "Tentar Novamente": a nova tela inicial roda a tarefa outra vez e, com o dispositivo cadastrado, vai ao principal
        touch = new ServidorTouch(Collections.singletonList("02:00:00:00:00:00"), null);
        // The same configuration object with only the server URL changed is saved again, so the
        // new splash reads it.
        configuracoes.setServidorTouch("http://127.0.0.1:" + touch.iniciar(0) + "/mentor/");
        salva(configuracoes);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), aguardaProximaActivity(splash).getComponent().getClassName());
        touch.parar();
    }

    private static void salva(Configuracoes configuracoes) throws Exception {
        AppPreferences.getInstance().Initialize(RuntimeEnvironment.getApplication());
        AppPreferences.getInstance().saveConfiguracoes(configuracoes);
    }

    /**
     * Waits up to 200 rounds of 100 ms, idling the main looper after each sleep so a dialog posted
     * by the task gets shown; returns null if none appears.
     */
    private static AlertDialog aguardaDialogo() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Returns the first intent started after the call, but keeps polling until the static task is
     * no longer RUNNING, for at most 200 rounds of 100 ms.
     */
    private static Intent aguardaProximaActivity(SplashActivity splash) throws Exception {
        // ate a tarefa terminar, para que a proxima tela inicial rode a sua
        Field tarefa = AsyncTaskSplash.class.getDeclaredField("instance");
        tarefa.setAccessible(true);
        Intent intent = null;
        // Because of the short-circuit, the task's status is read only after an intent has been
        // seen.
        for (int i = 0; i < 200 && (intent == null || ((AsyncTask<?, ?, ?>) tarefa.get(null)).getStatus() == AsyncTask.Status.RUNNING); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            intent = intent != null ? intent : shadowOf(splash).getNextStartedActivity();
        }
        return intent;
    }
}
