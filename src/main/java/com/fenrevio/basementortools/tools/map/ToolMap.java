/*
 * Merges and searches lists of maps that stand for rows keyed by column name. concatAndSumMaps
 * pairs rows using isEquals and adds their numeric columns with sumMaps, which writes into the row
 * from the first list. get finds a row that matches a reference row.
 */
package com.fenrevio.basementortools.tools.map;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ToolMap {

    /**
     * Example: map1 [{k=1,v=2}], map2 [{k=1,v=3},{k=2,v=5}], grouping {"k"}, summing {"v"} gives
     * [{k=1,v=5},{k=2,v=5}]. Rows of map1 are changed in place, because the copied lists hold the
     * same map objects.
     */
    public static List<Map> concatAndSumMaps(List<Map> map1, List<Map> map2, String[] colunaAgrupar
    , String[] colunasSumar) {
        List<Map> retorno = new LinkedList<>();
        List<Map> listaMap1 = new LinkedList<>(map1);
        List<Map> listaMap2 = new LinkedList<>(map2);
        int i;
        for (Map m1 : listaMap1) {
            Map m2 = null;
            for (i = 0; i < listaMap2.size(); i++) {
                Map m = listaMap2.get(i);
                if (isEquals(m1, m, colunaAgrupar)) {
                    m2 = m;
                    break;
                }
            }
            if (m2 != null) {
                sumMaps(m1, m2, colunasSumar);
                // i still points at the match because the search loop broke out. Removing that row
                // means each map2 row merges at most once and is not appended again at the end.
                listaMap2.remove(i);
            }
            retorno.add(m1);
        }
        retorno.addAll(listaMap2);
        return retorno;
    }

    /**
     * With no grouping columns this returns false, so concatAndSumMaps only concatenates. Two
     * nulls count as equal.
     */
    public static boolean isEquals(Map m1, Map m2, String[] colunaAgrupar) {
        if (colunaAgrupar.length == 0) {
            return false;
        }
        boolean equals = true;
        for (String s : colunaAgrupar) {
            Object data1 = m1.get(s);
            Object data2 = m2.get(s);
            if (equals && Objects.equals(data2, data1)) {
                equals = true;
            } else {
                equals = false;
            }
            if (!equals) {
                break;
            }
        }
        return equals;
    }

    /**
     * A column is left unchanged in m1 when either value is null or not a Number.
     */
    public static void sumMaps(Map m1, Map m2, String[] colunasSumar) {
        for (String s : colunasSumar) {
            Object data1 = m1.get(s);
            Object data2 = m2.get(s);
            if ((data1 != null && data1 instanceof Number)
                    && (data2 != null && data2 instanceof Number)) {
                Number n1 = (Number) data1;
                Number n2 = (Number) data2;
                // The sum is computed in double and then narrowed to data1's type, so Integer 2
                // plus Double 0.5 is stored as Integer 2.
                Number nSum = n1.doubleValue() + n2.doubleValue();
                if (Short.class.isAssignableFrom(data1.getClass())) {
                    m1.put(s, nSum.shortValue());
                } else if (Integer.class.isAssignableFrom(data1.getClass())) {
                    m1.put(s, nSum.intValue());
                } else if (Float.class.isAssignableFrom(data1.getClass())) {
                    m1.put(s, nSum.floatValue());
                } else if (Double.class.isAssignableFrom(data1.getClass())) {
                    m1.put(s, nSum.doubleValue());
                } else if (Long.class.isAssignableFrom(data1.getClass())) {
                    // Long and BigDecimal avoid the double sum and keep full precision. Any other
                    // Number type is stored as the Double sum.
                    m1.put(s, n1.longValue() + n2.longValue());
                } else if (BigDecimal.class.isAssignableFrom(data1.getClass())) {
                    m1.put(s, ((BigDecimal) n1).add(new BigDecimal(n2.toString())));
                } else {
                    m1.put(s, nSum);
                }
            }
        }
    }

    /**
     * Returns the first row whose values equal the reference on every given column, or null. With
     * no columns, the first row always matches.
     */
    public static Map get(Map mapReferencia, List<Map> list, String... colunasIdentificadoras) {
        for (Map localMap : list) {
            int size = 0;
            for (String colIdentificadora : colunasIdentificadoras) {
                size += Objects.equals(mapReferencia.get(colIdentificadora), localMap.get(colIdentificadora)) ? 1 : 0;
            }
            if (size == colunasIdentificadoras.length) {
                return localMap;
            }
        }
        return null;
    }
}
