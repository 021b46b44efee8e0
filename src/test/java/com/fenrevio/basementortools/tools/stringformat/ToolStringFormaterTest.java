/*
 * Checks that ToolStringFormater fills {name} placeholders from a map of strings or of objects,
 * and {n} placeholders from an array by position. It also checks that substituted values go in as
 * plain text.
 */
package com.fenrevio.basementortools.tools.stringformat;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ToolStringFormaterTest {

    @Test
    public void preencheModeloPorChaveEPorPosicao() {
        Map<String, String> m = new HashMap<String, String>();
        m.put("nome", "Joao");
        m.put("idade", "20");
        assertEquals("Nome: Joao, idade 20", ToolStringFormater.format("Nome: {nome}, idade {idade}", m));
        assertEquals("Nome: Joao, idade 20", ToolStringFormater.format("Nome: {0}, idade {1}", new Object[]{"Joao", 20}));
        Map<String, Object> o = new HashMap<String, Object>();
        o.put("nome", "Joao");
        o.put("idade", 20);
        assertEquals("Nome: Joao, idade 20", ToolStringFormater.formatObj("Nome: {nome}, idade {idade}", o));
    }

    @Test
    public void chavesSemValorFicamEValoresEntramComoTexto() {
        Map<String, String> m = new HashMap<String, String>();
        m.put("valor", "R$ 10\\00 {outro}");
        m.put("outro", "x");
        // The backslash in the value stays as it is, and its {outro} is not expanded again even
        // though outro is in the map; {falta}, which has no entry, is left as written.
        assertEquals("R$ 10\\00 {outro} e R$ 10\\00 {outro} {falta}",
                ToolStringFormater.format("{valor} e {valor} {falta}", m));
    }
}
