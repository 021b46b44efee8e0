/*
 * Checks that LoggerUtil.logError writes at ERROR level with the class's canonical name as tag,
 * using the exception's message or the given one, and attaches the throwable.
 */
package com.example.igor.touchaccesstv.logger;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class LoggerUtilTest {

    @Test
    public void registraOErroNoLogComONomeDaClasse() {
        Exception erro = new IllegalStateException("falhou a conexão");
        LoggerUtil.logError(Map.Entry.class, erro);
        LoggerUtil.logError(Map.Entry.class, "outra mensagem", erro);

        // Map.Entry's canonical name uses a dot where getName gives Map$Entry, so this tag proves
        // the canonical name is the one used.
        List<ShadowLog.LogItem> itens = ShadowLog.getLogsForTag("java.util.Map.Entry");
        assertEquals(2, itens.size());
        assertEquals(Log.ERROR, itens.get(0).type);
        assertEquals("falhou a conexão", itens.get(0).msg);
        assertSame(erro, itens.get(0).throwable);
        assertEquals("outra mensagem", itens.get(1).msg);
    }
}
