/*
 * Shows the animated splash screen, loads app preferences, warns with a retry/settings dialog when
 * neither mobile nor Wi-Fi is connected, and then starts the shared AsyncTaskSplash that decides
 * where the app goes next. onCreate sets the animation drawable as the ImageView background before
 * onWindowFocusChanged casts that background back to AnimationDrawable, so this order matters. The
 * connectivity dialog does not hold the task back: startTaskCheckConf runs whatever the check
 * returns. Preferences are initialized before the task starts because the task reads the
 * configuration from AppPreferences.
 */
package com.example.igor.touchaccesstv.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;

import com.example.igor.touchaccesstv.ActivityConfiguracoes;
import com.example.igor.touchaccesstv.R;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.example.igor.touchaccesstv.util.tasks.AsyncTaskSplash;

public class SplashActivity extends Activity {

    private Activity activity;
    private ImageView splash;
    AnimationDrawable splashAnimation;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.splash);
        splash = findViewById(R.id.ivAnimacao);
        // The background has to be an AnimationDrawable, because onWindowFocusChanged casts
        // getBackground() to that type.
        splash.setBackgroundResource(R.drawable.splash_animation);

        activity = this;
        // Must run before startTaskCheckConf, whose task reads getConfiguracoes() from this
        // singleton.
        AppPreferences.getInstance().Initialize(this);

        if (!isConnectedInternet()) {
            builder_dialog("Seu dispositivo não está conectado a internet! Conecte-o para usar a aplicação.");
        }

        //Task na inicialização da aplicação
        startTaskCheckConf();
    }

    private void startTaskCheckConf() {
        // getInstance hands back the existing task unless none exists or it has FINISHED, so a
        // PENDING or RUNNING task is reused. Execution is skipped only when the task is already
        // RUNNING. The thread pool executor keeps it from queuing behind other AsyncTasks on the
        // serial executor.
        if (AsyncTaskSplash.getInstance(this).getStatus() != AsyncTask.Status.RUNNING) {
            AsyncTaskSplash.getInstance(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        splashAnimation = (AnimationDrawable) splash.getBackground();
        // The animation runs only while the window has focus: it starts once the splash is visible
        // and stops when focus leaves.
        if (hasFocus) {
            splashAnimation.start();
        } else {
            splashAnimation.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns true when the mobile network reports CONNECTED, otherwise whether Wi-Fi does. A
     * missing NetworkInfo for either type counts as not connected, and any exception yields false.
     */
    public boolean isConnectedInternet() {
        try {
            ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            // Recupera a informação sobre a rede Móvel
            NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }

            //Recupera a informação sobre a rede WiFi
            NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void builder_dialog(String text_res) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Erro");
        builder.setMessage(text_res);
        builder.setPositiveButton("Tentar Novamente", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Relaunches the app from its launcher intent; FLAG_ACTIVITY_CLEAR_TOP clears
                // activities above an existing instance of that target.
                Intent mStartActivity = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
            }
        });
        builder.setNegativeButton("Abrir Configurações", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent dialogIntent = new Intent(getBaseContext(), ActivityConfiguracoes.class);
                dialogIntent.putExtra("class", 0);
                startActivity(dialogIntent);
            }
        });
        builder.create().show();
    }
}
