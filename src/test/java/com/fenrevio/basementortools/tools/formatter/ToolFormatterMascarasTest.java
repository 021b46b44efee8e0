/*
 * Checks ToolFormatter masks for Brazilian tax documents. The CPF or CNPJ mask is chosen by the
 * digit count, and the state registration mask by the state code. Input that already carries
 * separators is reduced to digits and masked again, and when no mask fits the length or the state,
 * null is returned.
 */
package com.fenrevio.basementortools.tools.formatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ToolFormatterMascarasTest {

    @Test
    public void aplicaMascarasDeCpfCnpjEInscricaoEstadual() {
        // 11 digits take the CPF mask and 14 digits the CNPJ mask.
        assertEquals("123.456.789-09", ToolFormatter.formatCNPJCPF("12345678909"));
        assertEquals("11.222.333/0001-81", ToolFormatter.formatCNPJCPF("11222333000181"));
        assertEquals("110.042.490.114", ToolFormatter.formatIE("SP", "110042490114"));
        // The MG mask takes 13 digits and groups them as 3.3.3/4.
        assertEquals("062.307.904/0081", ToolFormatter.formatIE("MG", "0623079040081"));
        assertEquals("224/3658792", ToolFormatter.formatIE("RS", "2243658792"));
    }

    @Test
    public void documentoJaFormatadoEReformatado() {
        // Spaces and old separators are dropped before counting digits, so the result is the same
        // as for bare digits.
        assertEquals("11.222.333/0001-81", ToolFormatter.formatCNPJCPF("11 222 333/0001-81"));
        assertEquals("110.042.490.114", ToolFormatter.formatIE("SP", "110.042.490.114"));
    }

    @Test
    public void semMascaraQueSirvaDevolveNull() {
        // 10 and 12 digits fit neither the 11-digit nor the 14-digit mask.
        assertNull(ToolFormatter.formatCNPJCPF("1234567890"));
        assertNull(ToolFormatter.formatCNPJCPF("123456789012"));
        assertNull(ToolFormatter.formatIE("SP", null));
        // A length that does not fit the SP mask gives null, whether shorter by one digit or by
        // more.
        assertNull(ToolFormatter.formatIE("SP", "1234"));
        assertNull(ToolFormatter.formatIE("SP", "12345"));
        // "XX" has no mask, so even a valid SP number gives null.
        assertNull(ToolFormatter.formatIE("XX", "110042490114"));
    }
}
