/*
 * Checks error and message texts built from the message bundle, with the default locale switched
 * to pt-BR for the whole class and restored afterwards so that other tests keep theirs. Typed
 * exceptions give a code plus a message of the form code, dash, text, colon, detail. getErrorMsg
 * fills in parameters using the locale's formatting and falls back to the code itself. Every
 * mobile error must have a code of its own.
 */
package com.fenrevio.basementormessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fenrevio.basementorexceptions.exceptions.impl.certificado.ExceptionCertificadoKeyStore;
import com.fenrevio.basementorexceptions.exceptions.impl.database.ExceptionDatabase;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.EnumExcepInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.EnumExcepMobile;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;

import java.io.IOException;
import java.security.KeyStoreException;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MessagesBaseMentorTest {

    private static Locale localeAnterior;

    @BeforeClass
    public static void usaPtBR() {
        // Saved before the change, because Locale.setDefault affects the whole JVM.
        localeAnterior = Locale.getDefault();
        Locale.setDefault(new Locale("pt", "BR"));
    }

    @AfterClass
    public static void voltaLocale() {
        Locale.setDefault(localeAnterior);
    }

    @Test
    public void erroTipadoMostraOTextoDoBundle() {
        ExceptionInvalidData e = new ExceptionInvalidData(EnumExcepInvalidData.DADOS_INVALIDOS, "TV sem código");
        assertEquals("01-02-00695", e.getErrorCode());
        assertEquals("01-02-00695 - Dados inválidos: TV sem código", e.getMessage());
        assertEquals("01-02-00583 - Erro de entrada e saída: Connection refused",
                new ExceptionWebService(new IOException("Connection refused")).getMessage());
        // Unlike the others, the database error's message has no code prefix, only the text and
        // the cause's message.
        assertEquals("Erro no banco de dados: timeout", new ExceptionDatabase(new RuntimeException("timeout")).getMessage());
    }

    @Test
    public void parametrosECodigosSemTexto() {
        // pt-BR formatting gives a decimal comma and two decimals, so 1.5 becomes 1,50; null is
        // written as the word null, and a date as day/month/year with hours, minutes and seconds.
        assertEquals("Dados inválidos: 1,50", MessagesBaseMentor.getErrorMsg("01-02-00695", 1.5));
        assertEquals("Dados inválidos: null", MessagesBaseMentor.getErrorMsg("01-02-00695", (Object) null));
        assertEquals("Dados inválidos: 01/02/2020 15:00:00",
                MessagesBaseMentor.getErrorMsg("01-02-00695", new GregorianCalendar(2020, 1, 1, 15, 0).getTime()));
        // An unknown code comes back unchanged, and a null code gives a fixed text instead of
        // throwing; getMsg likewise returns an unknown key as it is.
        assertEquals("99-99-99999", MessagesBaseMentor.getErrorMsg("99-99-99999"));
        assertEquals("codemessage can't be null", MessagesBaseMentor.getErrorMsg(null));
        assertEquals("TV não registrada.", MessagesBaseMentor.getMsg("05-02-00003"));
        assertEquals("Pessoa", MessagesBaseMentor.getMsg("Pessoa"));
    }

    @Test
    public void cadaErroTemSeuCodigoESuaCausa() {
        Set<String> codigos = new HashSet<>();
        for (EnumExcepMobile erro : EnumExcepMobile.values()) {
            codigos.add(new ExceptionMobile(erro).getErrorCode());
        }
        // The set of codes from every value being as large as the enum proves that no two errors
        // share a code.
        assertEquals(EnumExcepMobile.values().length, codigos.size());
        assertEquals("02-02-00004 - Envio de e-mail desabilitado na chave.",
                new ExceptionMobile(EnumExcepMobile.ENVIO_EMAIL_DESABILITADO_CHAVE).getMessage());
        KeyStoreException causa = new KeyStoreException("senha errada");
        ExceptionCertificadoKeyStore e = new ExceptionCertificadoKeyStore(causa);
        // The wrapped exception is kept as the cause, and its message ends the text.
        assertSame(causa, e.getCause());
        assertEquals("01-02-00604 - Erro no repositório de chaves do certificado: senha errada", e.getMessage());
    }
}
