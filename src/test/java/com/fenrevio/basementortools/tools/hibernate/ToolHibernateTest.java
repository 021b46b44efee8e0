/*
 * Checks that ToolHibernate finds the @Id and @Version getters on plain classes, reads their
 * values and writes a new version. One entity keeps its version as a Long and the other as a
 * Timestamp.
 */
package com.fenrevio.basementortools.tools.hibernate;

import java.sql.Timestamp;

import javax.persistence.Id;
import javax.persistence.Version;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ToolHibernateTest {

    /**
     * The id is fixed at 3 and the version starts null.
     */
    public static class Documento {
        private Long versao;

        @Id
        public Long getId() {
            return 3L;
        }

        @Version
        public Long getVersao() {
            return versao;
        }

        public void setVersao(Long versao) {
            this.versao = versao;
        }
    }

    public static class Registro {
        private Timestamp alterado;

        @Version
        public Timestamp getAlterado() {
            return alterado;
        }

        public void setAlterado(Timestamp alterado) {
            this.alterado = alterado;
        }
    }

    @Test
    public void leIdEGravaVersao() throws Exception {
        Documento documento = new Documento();
        assertEquals(3L, ToolHibernate.getIdFromEntity(documento));
        // A version that was never set is reported as "0", not as null.
        assertEquals("0", ToolHibernate.getVersionEntity(documento));
        ToolHibernate.setVersion(documento, 5L);
        assertEquals(Long.valueOf(5), documento.getVersao());
        assertEquals("5", ToolHibernate.getVersionEntity(documento));

        Registro registro = new Registro();
        // The long 1000 is stored into a Timestamp field and must read back as the same number.
        ToolHibernate.setVersion(registro, 1000L);
        assertEquals("1000", ToolHibernate.getVersionEntity(registro));
    }
}
