/*
 * Checks that ToolMap merges two lists of row maps, adding up the value columns of rows with the
 * same key columns, and that its sums keep the exact type of BigDecimal and Long values.
 */
package com.fenrevio.basementortools.tools.map;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ToolMapTest {

    /**
     * Builds a row with the "setor" key and the "qtd" value; "qtd" is null when the row is only
     * used to look up a group.
     */
    private static Map linha(String setor, Integer qtd) {
        Map m = new HashMap();
        m.put("setor", setor);
        m.put("qtd", qtd);
        return m;
    }

    @Test
    public void juntaListasSomandoAsLinhasDoMesmoGrupo() {
        // Rows are grouped by "setor" and "qtd" is added up: A gets 2 + 3 = 5, while B and C
        // appear once.
        List<Map> r = ToolMap.concatAndSumMaps(Arrays.asList(linha("A", 2), linha("B", 1)),
                Arrays.asList(linha("A", 3), linha("C", 4)), new String[]{"setor"}, new String[]{"qtd"});
        assertEquals(3, r.size());
        // Finds the row whose "setor" matches that of the given map.
        assertEquals(5, ToolMap.get(linha("A", null), r, "setor").get("qtd"));
        assertEquals(1, ToolMap.get(linha("B", null), r, "setor").get("qtd"));
        assertEquals(4, ToolMap.get(linha("C", null), r, "setor").get("qtd"));
    }

    @Test
    public void somaBigDecimalELongSemPerderPrecisao() {
        Map a = new HashMap();
        a.put("valor", new BigDecimal("0.10"));
        // 9007199254740993 is 2^53 + 1, which a double cannot hold, so adding through double would
        // give the wrong total.
        a.put("total", 9007199254740993L);
        Map b = new HashMap();
        b.put("valor", new BigDecimal("0.20"));
        b.put("total", 1L);
        // Adds b's listed columns into a, changing a in place.
        ToolMap.sumMaps(a, b, new String[]{"valor", "total"});
        // 0.10 + 0.20 must stay a BigDecimal with scale 2.
        assertEquals(new BigDecimal("0.30"), a.get("valor"));
        assertEquals(9007199254740994L, a.get("total"));
    }
}
