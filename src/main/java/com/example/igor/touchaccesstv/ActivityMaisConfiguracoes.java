/*
 * Edits the connection settings: the server address, an optional proxy host and port, and optional
 * proxy credentials. onCreate binds the views and reads an optional TempMidia from the launching
 * Intent's "midia" extra for colours. It then wires the checkboxes, fills the fields from the
 * Configuracoes held by AppPreferences, and applies the colours. The checkbox listeners keep the
 * proxy and credential fields enabled only while their boxes are ticked, and clear them when a box
 * is unticked. Saving checks the required fields, writes them into the Configuracoes, marks it as
 * configured, persists it and leaves the screen.
 */
package com.example.igor.touchaccesstv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.igor.touchaccesstv.logger.LoggerUtil;
import com.example.igor.touchaccesstv.model.Configuracoes;
import com.example.igor.touchaccesstv.preferences.AppPreferences;
import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.base64.ToolBase64;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;

public class ActivityMaisConfiguracoes extends Activity{

    private EditText            txtIpProxy;
    private EditText            txtPortaProxy;
    private EditText            txtUsuario;
    private EditText            txtSenha;
    private EditText            txtServidorTouch;

    private CheckBox            possuiProxy;
    private CheckBox            possuiAutenticacao;

    private TextView            lblIpProxy;
    private TextView            lblPortaProxy;
    private TextView            lblUsuario;
    private TextView            lblSenha;
    private TextView            lblServidorTouch;

    private Button              save;

    private LinearLayout        body;

    /**
     * Source of the screen colours; when null, setStyleFields does nothing and the layout's own
     * colours stay.
     */
    private TempMidia midia;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mais_configuracoes);

        save                = findViewById(R.id.save);

        txtIpProxy          = findViewById(R.id.txtIpProxy);
        txtPortaProxy       = findViewById(R.id.txtPortaProxy);
        txtUsuario          = findViewById(R.id.txtUsuario);
        txtSenha            = findViewById(R.id.txtSenha);
        possuiProxy         = findViewById(R.id.possuiProxy);
        possuiAutenticacao  = findViewById(R.id.possuiAutenticacao);
        txtServidorTouch    = findViewById(R.id.txtServidorTouch);

        lblIpProxy          = findViewById(R.id.lblIpProxy);
        lblPortaProxy       = findViewById(R.id.lblPortaProxy);
        lblUsuario          = findViewById(R.id.lblUsuario);
        lblSenha            = findViewById(R.id.lblSenha);
        lblServidorTouch    = findViewById(R.id.lblServidorTouch);

        body                = findViewById(R.id.body);

        Intent intent = getIntent();
        if(intent.getExtras() != null){
            midia   = (TempMidia) intent.getExtras().getSerializable("midia");
        }

        // Listeners are attached first, but setChecked in setaConfiguracoes does not fire an
        // OnClickListener, so setaConfiguracoes sets the enabled state of the fields itself.
        set_func_check_box();
        setaConfiguracoes();
        setStyleFields();

        save.setOnClickListener(new View.OnClickListener(){
           @Override
            public void onClick(View v) {
                salvar_configuracoes();
           }
        });
    }

    private void setStyleFields() {
        if(midia != null) {
            // Every colour string must be one Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB"; any other string throws IllegalArgumentException from onCreate.
            body.setBackgroundColor(Color.parseColor(midia.getColor()));

            lblPortaProxy.setTextColor(Color.parseColor(midia.getCorTexto()));
            lblUsuario.setTextColor(Color.parseColor(midia.getCorTexto()));
            lblSenha.setTextColor(Color.parseColor(midia.getCorTexto()));
            lblServidorTouch.setTextColor(Color.parseColor(midia.getCorTexto()));
            lblIpProxy.setTextColor(Color.parseColor(midia.getCorTexto()));

            save.setTextColor(Color.parseColor(midia.getCorTexto()));
            save.setBackgroundColor(Color.parseColor(midia.getCorBotoes()));

            txtIpProxy.setTextColor(Color.parseColor(midia.getCorTexto()));
            txtPortaProxy.setTextColor(Color.parseColor(midia.getCorTexto()));
            txtUsuario.setTextColor(Color.parseColor(midia.getCorTexto()));
            txtSenha.setTextColor(Color.parseColor(midia.getCorTexto()));
            txtServidorTouch.setTextColor(Color.parseColor(midia.getCorTexto()));
        }
    }

    private void set_func_check_box() {

        possuiProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking the proxy box re-enables the credential fields only if authentication is
                // still ticked, which cannot happen after an untick because the else branch clears
                // that box.
                if (possuiProxy.isChecked()){
                    possuiAutenticacao.setEnabled(true);
                    txtIpProxy.setEnabled(true);
                    txtPortaProxy.setEnabled(true);
                    if(possuiAutenticacao.isChecked()){
                        txtUsuario.setEnabled(true);
                        txtSenha.setEnabled(true);
                    }
                }else{
                    // Unticking the proxy box also unticks authentication and empties all four
                    // fields, so salvar_configuracoes finds nothing stale in them.
                    possuiAutenticacao.setEnabled(false);
                    possuiAutenticacao.setChecked(false);
                    txtIpProxy.setEnabled(false);
                    txtPortaProxy.setEnabled(false);
                    txtUsuario.setEnabled(false);
                    txtSenha.setEnabled(false);
                    txtIpProxy.setText("");
                    txtPortaProxy.setText("");
                    txtUsuario.setText("");
                    txtSenha.setText("");
                }
            }
        });

        possuiAutenticacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (possuiAutenticacao.isChecked()){
                    txtUsuario.setEnabled(true);
                    txtSenha.setEnabled(true);
                }else{
                    // The credentials are emptied as well as disabled, so unticking and ticking
                    // again starts from blank fields.
                    txtUsuario.setEnabled(false);
                    txtSenha.setEnabled(false);
                    txtUsuario.setText("");
                    txtSenha.setText("");

                }
            }
        });
    }

    /**
     * Copies the stored settings into the widgets and sets which ones are enabled. The proxy
     * branch and the authentication branch run one after the other, and the second one can
     * override the checkbox state left by the first.
     */
    private void setaConfiguracoes(){
        Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
        txtServidorTouch.setText(configuracoes.getServidorTouch());
        if (configuracoes.isPossuiProxy()){
            possuiProxy.setChecked(true);
            txtIpProxy.setText(configuracoes.getIpServidorProxy());
            txtPortaProxy.setText(String.valueOf(configuracoes.getPortaServidorProxy()));
        }else{
            possuiProxy.setChecked(false);
            txtIpProxy.setText("");
            txtPortaProxy.setText("");
            txtIpProxy.setEnabled(false);
            txtPortaProxy.setEnabled(false);

            possuiAutenticacao.setChecked(false);
            txtUsuario.setText("");
            txtSenha.setText("");
            txtUsuario.setEnabled(false);
            txtSenha.setEnabled(false);

        }

        if (configuracoes.isPossuiAutenticacao()){
            possuiAutenticacao.setChecked(true);
            txtUsuario.setText(configuracoes.getUsuarioProxy());
            try {
                // The password is stored Base64-encoded (see salvar_configuracoes) and is decoded
                // for display. If decoding fails, a toast is shown and the password field keeps
                // its current text.
                txtSenha.setText(ToolBase64.decodeBase64String(configuracoes.getSenhaProxy()));
            } catch (ExceptionDecodeHexString64 e) {
                Toast.makeText(getApplicationContext(), "Não foi possível decodificar a senha do proxy." , Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }else{
            possuiAutenticacao.setChecked(false);
            possuiAutenticacao.setEnabled(false);
            txtUsuario.setText("");
            txtSenha.setText("");
            txtUsuario.setEnabled(false);
            txtSenha.setEnabled(false);
        }
    }

    /**
     * The checks run in order (IP, port, user, password) and stop at the first empty field with
     * its own toast, before any setting is written.
     */
    private void salvar_configuracoes(){
        try {
            if (possuiProxy.isChecked()){
                if (txtIpProxy.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(), R.string.informe_ip_proxy , Toast.LENGTH_LONG).show();
                    return;
                }

                if (txtPortaProxy.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(), R.string.informe_porta_proxy , Toast.LENGTH_LONG).show();
                    return;
                }
            }

            // Credentials are required only when both the proxy and authentication boxes are
            // ticked.
            if (possuiProxy.isChecked() && possuiAutenticacao.isChecked()){
                if (txtUsuario.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(), R.string.informe_usuario_proxy , Toast.LENGTH_LONG).show();
                    return;
                }

                if (txtSenha.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(), R.string.informe_senha_proxy , Toast.LENGTH_LONG).show();
                    return;
                }
            }

            Configuracoes configuracoes = AppPreferences.getInstance().getConfiguracoes();
            configuracoes.setPossuiProxy(possuiProxy.isChecked());
            configuracoes.setPossuiAutenticacao(possuiAutenticacao.isChecked());
            if (possuiProxy.isChecked()){
                configuracoes.setIpServidorProxy(txtIpProxy.getText().toString());
                // Integer.valueOf throws NumberFormatException for text that is not an int, such
                // as "80a" or "99999999999". The handler below shows the port prompt again and
                // skips saving.
                configuracoes.setPortaServidorProxy(Integer.valueOf(txtPortaProxy.getText().toString()));
            }else{
                // With no proxy, the IP is stored as null and the port as 0, whatever the fields
                // held.
                configuracoes.setIpServidorProxy(null);
                configuracoes.setPortaServidorProxy(0);
            }
            // The user and the Base64-encoded password are kept only when both boxes are ticked;
            // otherwise both are stored as null.
            if (possuiAutenticacao.isChecked() && possuiProxy.isChecked()){
                configuracoes.setUsuarioProxy(txtUsuario.getText().toString());
                configuracoes.setSenhaProxy(ToolBase64.encodeBase64(txtSenha.getText().toString()));
            }else{
                configuracoes.setUsuarioProxy(null);
                configuracoes.setSenhaProxy(null);
            }
            configuracoes.setServidorTouch(txtServidorTouch.getText().toString());

            // Any successful save marks the app as configured, even when only the server address
            // was filled in.
            configuracoes.setConfigurado(true);

            AppPreferences.getInstance().saveConfiguracoes(configuracoes);
            Toast.makeText(this, R.string.salvo_com_sucesso, Toast.LENGTH_LONG).show();
            // The screen closes only after saveConfiguracoes returns without throwing.
            onBackPressed();
        } catch (ExceptionIO ex) {
            ex.printStackTrace();
            LoggerUtil.logError(getClass(),ex);
            Toast.makeText(this, R.string.erro_salvar_preferencias, Toast.LENGTH_LONG).show();
        } catch (NumberFormatException ex) {
            Toast.makeText(getApplicationContext(), R.string.informe_porta_proxy , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The colours are applied only in onCreate, so a value set here afterwards does not change
     * views that are already styled.
     */
    public void setMidia(TempMidia midia) {
        this.midia = midia;
    }
}
