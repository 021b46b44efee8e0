/*
 * Checks that ToolObjectConverter turns text into a value of the class named by a string, turns a
 * value back into text, and reads a day/month/year hour:minute date on a 24-hour clock.
 */
package com.fenrevio.basementortools.tools.converter;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class ToolObjectConverterTest {

    @Test
    public void converteValoresETextosPelaClasse() {
        assertEquals(42L, ToolObjectConverter.convertStringToObject("java.lang.Long", "42"));
        assertEquals((short) 7, ToolObjectConverter.convertStrNativeValue("java.lang.Short", "7"));
        assertEquals("42", ToolObjectConverter.convertValueToString("java.lang.Integer", 42));
    }

    @Test
    public void leDataComHoraDe24Horas() {
        // Hour 12 is the one a 12-hour pattern would read as 00, so formatting the result back
        // with HH shows whether it was parsed on a 24-hour clock.
        Date d = (Date) ToolObjectConverter.convertStringToObject("java.util.Date", "01/02/2020 12:30");
        assertEquals("01/02/2020 12:30", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(d));
    }
}
