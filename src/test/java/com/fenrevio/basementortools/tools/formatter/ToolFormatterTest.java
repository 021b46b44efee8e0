/*
 * Checks number formatting, rounding and truncation in ToolFormatter, and text cleaning for XML.
 * The class sets the default locale to pt-BR before its tests and restores the saved one
 * afterwards, because the expected strings use a decimal comma and dot grouping. Rounding must
 * follow the number's decimal text, and truncation must cut toward zero without rounding.
 */
package com.fenrevio.basementortools.tools.formatter;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ToolFormatterTest {

    /**
     * Saved before the tests so voltaLocale can restore it and other test classes are not
     * affected.
     */
    private static Locale localeAnterior;

    @BeforeClass
    public static void usaPtBR() {
        localeAnterior = Locale.getDefault();
        Locale.setDefault(new Locale("pt", "BR"));
    }

    @AfterClass
    public static void voltaLocale() {
        Locale.setDefault(localeAnterior);
    }

    @Test
    public void formataEArredondaNumeros() {
        assertEquals("1.234,57", ToolFormatter.formataNumero(1234.567, 2));
        // The third argument is the minimum count of integer digits: 7.5 becomes "007,50".
        assertEquals("007,50", ToolFormatter.formataNumero(7.5, 2, 3));
        // A minimum of 0 integer digits still writes the whole integer part, 123.
        assertEquals("123,45", ToolFormatter.formataNumero(123.45, 2, 0));
        assertEquals(1.23, ToolFormatter.arrredondarNumero(1.234, 2), 0);
    }

    @Test
    public void arredondaPeloTextoDecimalDoNumero() {
        // The double nearest 2.675 is slightly below it, so rounding the binary value would give
        // 2.67; 2.68 is only reached by rounding the decimal text "2.675".
        assertEquals(2.68, ToolFormatter.arrredondarNumero(2.675, 2, BigDecimal.ROUND_HALF_UP), 0);
        assertEquals(2.68, ToolFormatter.arrredondarNumero(2.675, 2), 0);
        assertEquals(new BigDecimal("2.68"), ToolFormatter.arrredondarNumeroBigDecimal(2.675, 2, BigDecimal.ROUND_HALF_UP));
        // The float overloads must behave the same, although the nearest float to 2.675 differs
        // from the double.
        assertEquals(2.68f, ToolFormatter.arrredondarNumero(2.675f, 2), 0);
        assertEquals(2.68f, ToolFormatter.arrredondarNumero(2.675f, 2, BigDecimal.ROUND_HALF_UP), 0);
    }

    @Test
    public void truncaNasCasasPedidas() {
        // 1.15f is stored slightly below 1.15, so plain multiply-and-cut would give 1.14.
        assertEquals(1.15f, ToolFormatter.truncarValor(1.15f, 2), 0);
        assertEquals(1.239, ToolFormatter.truncarValor(1.239, 3), 0);
    }

    @Test
    public void truncaSemArredondarNemAfastarNegativosDoZero() {
        assertEquals(1.99, ToolFormatter.truncarValor(1.999, 2), 0);
        // Cutting goes toward zero: -1.239 becomes -1.23, not -1.24.
        assertEquals(-1.23, ToolFormatter.truncarValor(-1.239, 2), 0);
        assertEquals(-1.23f, ToolFormatter.truncarValor(-1.239f, 2), 0);
    }

    @Test
    public void clearStringXmlTrocaAcentosETiraEspacosDasPontas() {
        // Accented letters are replaced by their plain forms.
        assertEquals("Ea", ToolFormatter.clearStringXml("\u00c8\u00e5"));
        assertEquals("abc", ToolFormatter.clearStringXml("\r\nabc"));
        // A string made only of line breaks becomes empty after trimming.
        assertEquals("", ToolFormatter.clearStringXml("\r\n"));
    }
}
