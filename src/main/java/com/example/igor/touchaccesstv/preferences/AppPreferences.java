/*
 * Keeps the app's Configuracoes as JSON under one key in the default SharedPreferences, with a
 * single lazily created holder. Initialize must run before any read or save, because both use the
 * preferences handle it sets. The first read parses and caches the object. Later reads return that
 * same cached instance, and a save writes JSON and then replaces the cache.
 */
package com.example.igor.touchaccesstv.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.igor.touchaccesstv.logger.LoggerUtil;
import com.example.igor.touchaccesstv.model.Configuracoes;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.json.ToolJson;

public class AppPreferences {

    private static final String DATA = "dados.configtouchaccess";
    private static AppPreferences mInstance = null;
    private Context mContext;
    private SharedPreferences mMyPreferences;
    private Configuracoes configuracoes;

    public static AppPreferences getInstance() {
        if (mInstance == null) {
            mInstance = new AppPreferences();
        }
        return mInstance;
    }

    private AppPreferences() {
    }

    public void Initialize(Context ctx) {
        mContext = ctx;
        mMyPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * A missing key or unreadable JSON gives a fresh Configuracoes, which is cached but not
     * written back. Every caller shares and mutates the one cached object.
     */
    public Configuracoes getConfiguracoes() {
        if (configuracoes == null){
            String dados = mMyPreferences.getString(DATA, null);
            if (dados != null) {
                try {
                    configuracoes = ToolJson.readJson(dados, Configuracoes.class);
                } catch (ExceptionIO ex) {
                    LoggerUtil.logError(getClass(), ex);
                    configuracoes = new Configuracoes();
                }
            } else {
                configuracoes = new Configuracoes();
            }
        }
        return configuracoes;
    }

    public void saveConfiguracoes(Configuracoes configuracoes) throws ExceptionIO {
        SharedPreferences.Editor editor = mMyPreferences.edit();
        editor.putString(DATA, ToolJson.toJson(configuracoes));
        // commit writes synchronously. If toJson throws on the line above, the cache below is left
        // unchanged.
        editor.commit();
        this.configuracoes = configuracoes;
    }
}
