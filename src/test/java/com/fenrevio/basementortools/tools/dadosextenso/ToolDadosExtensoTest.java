/*
 * Checks the Portuguese spelled-out forms of numbers, money amounts in reais and dates. The first
 * test goes through ToolFormatter and the rest call ToolDadosExtenso directly. The cases cover the
 * places where Portuguese grammar changes the words: "cem" against "cento", when "e" joins groups,
 * singular against plural scale words, "de reais" after an exact million, and rounding of
 * centavos.
 */
package com.fenrevio.basementortools.tools.dadosextenso;

import static org.junit.Assert.assertEquals;

import com.fenrevio.basementortools.tools.formatter.ToolFormatter;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class ToolDadosExtensoTest {

    @Test
    public void escreveNumerosEDatasPorExtensoPeloFormatter() {
        // The same texts reached through ToolFormatter, so both entry points must agree on 123 and
        // on 123.45 split into 123 reais and 45 centavos.
        assertEquals("cento e vinte e três", ToolFormatter.numeroPorExtenso(123));
        assertEquals("cento e vinte e três reais e quarenta e cinco centavos", ToolFormatter.numeroPorExtensoReais(123.45));
        // Calendar months start at zero, so the DECEMBER constant is needed rather than the number
        // 12.
        GregorianCalendar data = new GregorianCalendar(2026, Calendar.DECEMBER, 18);
        assertEquals("18 de dezembro de 2026", ToolFormatter.dataPorExtenso(data.getTime()));
        assertEquals("dezembro de 2026", ToolFormatter.dataPorExtensoSomenteMes(data.getTime()));
    }

    @Test
    public void numerosSeguemAsRegrasDoPortugues() {
        assertEquals("zero", ToolDadosExtenso.numeroPorExtenso(0));
        assertEquals("cem", ToolDadosExtenso.numeroPorExtenso(100));
        assertEquals("cento e um", ToolDadosExtenso.numeroPorExtenso(101));
        assertEquals("dezesseis", ToolDadosExtenso.numeroPorExtenso(16));
        assertEquals("noventa", ToolDadosExtenso.numeroPorExtenso(90));
        assertEquals("mil", ToolDadosExtenso.numeroPorExtenso(1000));
        // 1100 takes "e" before "cem" because what remains below a thousand is a round hundred,
        // while 1234 below has no "e" after "mil".
        assertEquals("mil e cem", ToolDadosExtenso.numeroPorExtenso(1100));
        assertEquals("mil duzentos e trinta e quatro", ToolDadosExtenso.numeroPorExtenso(1234));
        // 21020 is 21 thousands plus 20, and a remainder below one hundred is joined with "e".
        assertEquals("vinte e um mil e vinte", ToolDadosExtenso.numeroPorExtenso(21020));
        assertEquals("um milhão e um", ToolDadosExtenso.numeroPorExtenso(1000001));
        // 2500000 uses the plural "milhões" and joins the 500 thousand with "e".
        assertEquals("dois milhões e quinhentos mil", ToolDadosExtenso.numeroPorExtenso(2500000L));
        assertEquals("três bilhões", ToolDadosExtenso.numeroPorExtenso(3000000000L));
    }

    @Test
    public void reaisNoSingularPluralECentavos() {
        assertEquals("um real", ToolDadosExtenso.numeroPorExtensoReais(1));
        assertEquals("um centavo", ToolDadosExtenso.numeroPorExtensoReais(0.01));
        assertEquals("cinquenta centavos", ToolDadosExtenso.numeroPorExtensoReais(0.5f));
        assertEquals("zero reais", ToolDadosExtenso.numeroPorExtensoReais(0));
        // An exact million takes "de reais" instead of plain "reais".
        assertEquals("um milhão de reais", ToolDadosExtenso.numeroPorExtensoReais(1000000.0));
        // 2.999 rounds to 3.00, so no centavos part is written and the whole part goes up by one.
        assertEquals("três reais", ToolDadosExtenso.numeroPorExtensoReais(2.999));
        // 1001.1 gives 1001 reais and 10 centavos, the single decimal digit counting as tens of
        // centavos.
        assertEquals("mil e um reais e dez centavos", ToolDadosExtenso.numeroPorExtensoReais(1001.1));
    }
}
