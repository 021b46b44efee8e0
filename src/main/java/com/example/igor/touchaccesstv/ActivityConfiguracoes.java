/*
 * Shows and edits the connection settings kept in the AppPreferences singleton. onCreate copies
 * the stored Configuracoes into five editors and shows the device MAC address. Save validates the
 * editors, writes them back into the stored object, marks it configured, persists it and closes
 * the screen. Autoconfigure starts TaskGetConfigFromTouch with the MAC address. The extra-settings
 * button opens ActivityMaisConfiguracoes and passes on the "midia" extra. The "class" int extra
 * decides whether saving also starts MainActivity.
 */
package com.example.igor.touchaccesstv;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.igor.touchaccesstv.logger.LoggerUtil;
import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.example.igor.touchaccesstv.util.UtilInternet;
import com.example.igor.touchaccesstv.util.tasks.TaskGetConfigFromTouch;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

public class ActivityConfiguracoes extends Activity {

    private EditText            txtCodTV;
    private EditText            txtServidor;
    private EditText            txtPortaServidor;
    private EditText            txtIpTV;
    private EditText            txtPortaTV;

    private TextView            lblMac;

    private Button              save;
    private Button              autoconfigurar;
    private Button              maisConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuracoes);

        txtCodTV            = findViewById(R.id.txtCodTV);
        txtServidor         = findViewById(R.id.txtServidor);
        txtPortaServidor    = findViewById(R.id.txtPortaServidor);
        txtIpTV             = findViewById(R.id.txtIpTV);
        txtPortaTV          = findViewById(R.id.txtPortaTV);
        lblMac              = findViewById(R.id.lblMac);
        save                = findViewById(R.id.save);
        autoconfigurar      = findViewById(R.id.autoconfigurar);
        maisConfig          = findViewById(R.id.maisConfig);

        Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
        txtCodTV.setText(configuracoes.getCodigoTV());
        txtServidor.setText(configuracoes.getEnderecoIPServidor());
        // Ports are ints, so they become text here and are parsed back with Integer.valueOf on
        // save; 5040 shows as "5040".
        txtPortaServidor.setText(String.valueOf(configuracoes.getPorta()));
        txtIpTV.setText(configuracoes.getEnderecoIPTV());
        txtPortaTV.setText(String.valueOf(configuracoes.getPortaTV()));
        lblMac.setText(UtilInternet.getMacAddress(this));

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salvar_configuracoes();
            }
        });

        autoconfigurar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The MAC address is read again when the button is clicked. THREAD_POOL_EXECUTOR
                // lets the task run beside other AsyncTasks instead of waiting in the default
                // serial queue.
                new TaskGetConfigFromTouch(ActivityConfiguracoes.this, UtilInternet.getMacAddress(ActivityConfiguracoes.this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

        maisConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityConfiguracoes.this, ActivityMaisConfiguracoes.class);
                // Passes the media extra on unchanged; it is null when this screen was opened
                // without one.
                intent.putExtra("midia", getIntent().getSerializableExtra("midia"));
                startActivity(intent);
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one with that field's own
     * toast. So each click shows at most one message, and nothing is saved until all five fields
     * hold text.
     */
    private void salvar_configuracoes() {
        if (txtCodTV.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.informe_cod_tv, Toast.LENGTH_LONG).show();
            return;
        }
        if (txtServidor.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.informe_servidor, Toast.LENGTH_LONG).show();
            return;
        }
        if (txtPortaServidor.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.informe_porta_servidor, Toast.LENGTH_LONG).show();
            return;
        }
        if (txtIpTV.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.informe_tv, Toast.LENGTH_LONG).show();
            return;
        }
        if (txtPortaTV.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.informe_porta_tv, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Starts from the stored settings rather than a new object, so values this screen does
            // not edit, such as the proxy and server URL, survive the save.
            Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
            configuracoes.setCodigoTV(txtCodTV.getText().toString());
            configuracoes.setEnderecoIPServidor(txtServidor.getText().toString());
            configuracoes.setPorta(Integer.valueOf(txtPortaServidor.getText().toString()));
            configuracoes.setEnderecoIPTV(txtIpTV.getText().toString());
            configuracoes.setPortaTV(Integer.valueOf(txtPortaTV.getText().toString()));
            configuracoes.setConfigurado(true);

            AppPreferences.getInstance().saveConfiguracoes(configuracoes);
            Toast.makeText(this, R.string.salvo_com_sucesso, Toast.LENGTH_LONG).show();
            // MainActivity opens this screen with "class" set to 1 and stays underneath it. Only a
            // launch without that extra, which reads as 0, starts MainActivity; either way the
            // screen then finishes.
            if (getIntent().getIntExtra("class", 0) == 0) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        } catch (ExceptionIO ex) {
            // If persisting fails, the error is logged and shown, and the screen stays open with
            // the typed values.
            LoggerUtil.logError(getClass(), ex);
            Toast.makeText(this, R.string.erro_salvar_preferencias, Toast.LENGTH_LONG).show();
        }
    }
}
