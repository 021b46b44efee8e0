/*
 * Hosts FragmentMain, starts the background TaskServer once along with three socket handlers built
 * from it, and opens the settings screen on the menu key. The public update methods forward their
 * data to FragmentMain, or swap in FragmentChamada, on the UI thread. They can be called from any
 * thread. The latest media object is kept so it can be passed to the settings screen.
 */
package com.example.igor.touchaccesstv;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.example.igor.touchaccesstv.model.AuxTempTVChamada;
import com.example.igor.touchaccesstv.socket.SocketGetInfoSetor;
import com.example.igor.touchaccesstv.socket.SocketRegistraTestaConexao;
import com.example.igor.touchaccesstv.socket.SocketTVServer;
import com.example.igor.touchaccesstv.util.UtilCheckPermissions;
import com.example.igor.touchaccesstv.util.tasks.TaskServer;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempEstatisticasTVSetor;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;

import java.util.List;

public class MainActivity extends FragmentActivity {

    private FragmentMain fragmentMain;
    private FragmentChamada fragmentChamada;
    /**
     * Last media object received through updateColorTV; it is null until the first call and is
     * passed on to the settings screen.
     */
    private TempMidia midia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragmentMain = new FragmentMain();
        // commitNow runs the transaction at once instead of queueing it.
        getSupportFragmentManager().beginTransaction().add(R.id.main, fragmentMain).commitNow();

        UtilCheckPermissions.checkPermissions(this);

        TaskServer taskServer = TaskServer.get(this);
        // Only a task that has never run is started, together with its socket handlers. An
        // AsyncTask can execute only once, and a second execute would throw.
        if (taskServer.getStatus() == AsyncTask.Status.PENDING) {
            taskServer.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            SocketRegistraTestaConexao.get(taskServer).start();
            SocketTVServer.get(taskServer).start();
            SocketGetInfoSetor.get(taskServer).start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            Intent intent = new Intent(this, ActivityConfiguracoes.class);
            // With "class" set to 1, saving on the settings screen just finishes back to this
            // activity instead of starting a new MainActivity.
            intent.putExtra("class", 1);
            intent.putExtra("midia", midia);
            // Started for a result so onActivityResult runs when the settings screen closes.
            startActivityForResult(intent, 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the connection handler on every return, whatever the result code, so newly saved
        // settings take effect.
        SocketRegistraTestaConexao.get(TaskServer.get(this)).reload();
    }

    public TempMidia getMidia() {
        return midia;
    }

    public void updateColorTV(final TempMidia midia) {
        // Stored before posting, so getMidia returns the new value even before the UI update runs.
        this.midia = midia;
        // runOnUiThread runs the change at once on the UI thread or posts it there from any other
        // thread, because views may only be touched on the UI thread. The methods below follow the
        // same pattern.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragmentMain.atualizaCoresApp(midia);
            }
        });
    }

    public void updateConexaoTV(final String conexao) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragmentMain.updateConexaoTV(conexao);
            }
        });
    }

    public void reloadConfiguracoes() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragmentMain.reloadConfiguracoes();
            }
        });
    }

    public void updateEstatisticas(final List<TempEstatisticasTVSetor> estatisticas) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragmentMain.updateEstatisticas(estatisticas);
            }
        });
    }

    public void atualizaListView(final List<AuxTempTVChamada> atendimentos) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragmentMain.atualizaListView(atendimentos);
            }
        });
    }

    public void showDialog(final AuxTempTVChamada chamada) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle args = new Bundle();
                args.putSerializable("chamada", chamada);
                fragmentChamada = new FragmentChamada();
                fragmentChamada.setArguments(args);
                // The call fragment goes into the same container with the main fragment hidden,
                // not removed, so the main fragment keeps its state. commitAllowingStateLoss
                // avoids an exception when the activity state has already been saved.
                getSupportFragmentManager().beginTransaction().hide(fragmentMain).add(R.id.main, fragmentChamada).commitAllowingStateLoss();
            }
        });
    }

    public void dismisDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the call fragment stored by the latest showDialog and shows the main
                // fragment again.
                getSupportFragmentManager().beginTransaction().remove(fragmentChamada).show(fragmentMain).commitAllowingStateLoss();
            }
        });
    }
}
