/*
 * Checks round trips through ToolBase64, ToolHexString and ToolHashMD5: text and a serialized list
 * through Base64, text through hexadecimal, and a known MD5 digest.
 */
package com.fenrevio.basementortools.tools.base64;

import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementortools.tools.hashmd5.ToolHashMD5;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ToolBase64Test {

    @Test
    public void codificaEDecodificaBase64HexEMd5() throws Exception {
        String json = "{\"codigoInfo\":10}";
        assertEquals("eyJjb2RpZ29JbmZvIjoxMH0=", ToolBase64.encodeBase64(json));
        assertEquals(json, ToolBase64.decodeBase64String("eyJjb2RpZ29JbmZvIjoxMH0="));
        LinkedList<String> lista = new LinkedList<>(Arrays.asList("a", "b"));
        assertEquals(lista, ToolBase64.decodeBase64ToObj(ToolBase64.encodeBase64(lista)));

        // Hex output is lowercase, but decoding accepts uppercase; a non-hex digit such as g
        // throws ExceptionDecodeHexString64.
        assertEquals("7b7d", ToolHexString.encodeToHex("{}"));
        assertEquals("{}", ToolHexString.decodeToStr("7B7D"));
        try {
            ToolHexString.decodeToByte("7g");
            fail("hex inválido");
        } catch (ExceptionDecodeHexString64 ex) {
        }

        // The standard MD5 digest of abc, written as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ToolHashMD5.gerarHashXMLEvento("abc"));
    }
}
