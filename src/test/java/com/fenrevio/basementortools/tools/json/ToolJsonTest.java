/*
 * Checks ToolJson writing objects and collections as JSON and reading them back into a class, a
 * typed list or a TypeReference. Non-ASCII characters are written as escapes, and an unknown
 * property in the input must fail with ExceptionIO instead of being ignored.
 */
package com.fenrevio.basementortools.tools.json;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.touchvomodel.webservices.RespostaWebService;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ToolJsonTest {

    @Test
    public void escreveELeObjetosEListas() throws Exception {
        RespostaWebService resposta = new RespostaWebService();
        resposta.setCodStatus(1);
        resposta.setMensagem("Sessão");
        String json = ToolJson.toJson(resposta);
        assertTrue(json, json.contains("\"mensagem\":\"Sess\\u00E3o\""));
        // Reading the escaped text must restore the original characters.
        RespostaWebService lida = ToolJson.readJson(json, RespostaWebService.class);
        assertEquals(1, lida.getCodStatus());
        assertEquals("Sessão", lida.getMensagem());

        // Each element is converted to the given element class.
        assertEquals(Arrays.asList(1, 2), ToolJson.readJsonList("[1,2]", Integer.class));
        // The anonymous TypeReference subclass keeps the Map<String, Integer> type, so values come
        // back as Integer.
        Map<String, Integer> mapa = ToolJson.readJson("{\"a\":3}", new TypeReference<Map<String, Integer>>() {
        });
        assertEquals(Integer.valueOf(3), mapa.get("a"));
        try {
            // "desconhecido" has no matching property, and reading must fail.
            ToolJson.readJson("{\"codStatus\":1,\"desconhecido\":2}", RespostaWebService.class);
            fail("propriedade desconhecida");
        } catch (ExceptionIO ex) {
        }
    }

    @Test
    public void escreveQualquerColecao() throws Exception {
        List<String> lista = Arrays.asList("a", "b");
        assertEquals("[\"a\",\"b\"]", ToolJson.toJson(lista));
        // A Set in insertion order must give the same array as the List.
        assertEquals("[\"a\",\"b\"]", ToolJson.toJson(new LinkedHashSet<>(lista)));
    }
}
