/*
 * Checks ToolBaseMethodsVO.equalsVO and hashCode on two small value classes. Setor is compared
 * through getIdentificador, and Chamada through the property named by @IdProperty. Equal non-null
 * ids make objects equal, and a null id leaves only the same instance equal. A class with neither
 * the getter nor the annotation ends in a RuntimeException.
 */
package com.fenrevio.basementortools.tools.vo;

import com.fenrevio.basementortools.tools.vo.equals.IdProperty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ToolBaseMethodsVOTest {

    public static class Setor {
        private final Long identificador;

        Setor(Long identificador) {
            this.identificador = identificador;
        }

        public Long getIdentificador() {
            return identificador;
        }
    }

    /**
     * Chamada has no getIdentificador, so the comparison of Chamada(7) with Chamada(7) below
     * passes only through the codigo property this annotation names.
     */
    @IdProperty(name = "codigo")
    public static class Chamada {
        private final Integer codigo;

        Chamada(Integer codigo) {
            this.codigo = codigo;
        }

        public Integer getCodigo() {
            return codigo;
        }
    }

    @Test
    public void comparaPeloIdentificador() {
        assertTrue(ToolBaseMethodsVO.equalsVO(new Setor(1L), new Setor(1L)));
        assertFalse(ToolBaseMethodsVO.equalsVO(new Setor(1L), new Setor(2L)));
        assertTrue(ToolBaseMethodsVO.equalsVO(new Chamada(7), new Chamada(7)));
        // A Long from autoboxing and one from Long.valueOf must give the same hash, so hashCode
        // must depend on the value, not the instance.
        assertEquals(ToolBaseMethodsVO.hashCode(1L), ToolBaseMethodsVO.hashCode(Long.valueOf(1)));

        // without ids only the same instance is equal; another class or null never is
        Setor semId = new Setor(null);
        assertTrue(ToolBaseMethodsVO.equalsVO(semId, semId));
        assertFalse(ToolBaseMethodsVO.equalsVO(semId, new Setor(null)));
        assertFalse(ToolBaseMethodsVO.equalsVO(new Setor(1L), new Chamada(1)));
        assertFalse(ToolBaseMethodsVO.equalsVO(new Setor(1L), null));
        // String has neither getIdentificador nor @IdProperty, so equalsVO must throw here instead
        // of answering false.
        try {
            ToolBaseMethodsVO.equalsVO("sem identificador", "x");
            fail("classe sem getIdentificador");
        } catch (RuntimeException ex) {
        }
    }
}
