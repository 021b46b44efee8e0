/*
 * Checks that ClassInfo.equals accepts another ClassInfo of the same class type, or a string equal
 * to that class's name, and rejects a different name.
 */
package com.fenrevio.basementortools.model.reflection;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ClassInfoTest {

    @Test
    public void igualAOutraClassInfoOuAoNomeDaClasse() {
        ClassInfo info = new ClassInfo();
        info.setClassType(String.class);
        ClassInfo outra = new ClassInfo();
        outra.setClassType(String.class);
        assertTrue(info.equals(outra));
        assertTrue(info.equals("java.lang.String"));
        assertFalse(info.equals("java.lang.Integer"));
    }
}
