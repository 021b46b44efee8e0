/*
 * Checks that ToolMD5.md5 returns a 32-character hex digest and keeps its leading zeros.
 */
package com.fenrevio.basementortools.tools.md5;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ToolMD5Test {

    @Test
    public void md5TemSempre32Digitos() throws Exception {
        assertEquals("0000000018e6137ac2caab16074784a6", ToolMD5.md5("jk8ssl"));
    }
}
