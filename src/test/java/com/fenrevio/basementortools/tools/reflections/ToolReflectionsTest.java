/*
 * Checks ToolReflections on nested sample classes. Fields are found through getters only, values
 * are read along dotted getter paths and across collections, @Id values are found on subclasses
 * too, and JPA annotations decide relation types, entity checks and which getters are managed.
 * Errors raise ExceptionReflection.
 */
package com.fenrevio.basementortools.tools.reflections;

import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementortools.model.reflection.FieldClassInfo;
import com.fenrevio.basementortools.model.reflection.MethodClassInfo;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Transient;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ToolReflectionsTest {

    @Entity
    public static class Empresa {
        /**
         * Set directly by the test, since the class has no setter for it.
         */
        private List<Pessoa> pessoas;

        @Id
        public Long getId() {
            return 7L;
        }

        public String getNome() {
            return "Loja";
        }

        @OneToMany
        public List<Pessoa> getPessoas() {
            return pessoas;
        }

        /**
         * Marked transient, so it must not count among the managed getters.
         */
        @Transient
        public String getRotulo() {
            return "x";
        }
    }

    @Entity
    public static class Pessoa {
        private final String nome;
        private final Empresa empresa;

        Pessoa(String nome, Empresa empresa) {
            this.nome = nome;
            this.empresa = empresa;
        }

        public String getNome() {
            return nome;
        }

        @ManyToOne
        public Empresa getEmpresa() {
            return empresa;
        }
    }

    /**
     * Has a single getter and setter pair next to run and toString, which are not getters and must
     * not be counted.
     */
    public static class Cliente {
        private String nome;

        public String getNome() {
            return nome;
        }

        public void setNome(String nome) {
            this.nome = nome;
        }

        public void run() {
        }

        @Override
        public String toString() {
            return nome;
        }
    }

    @Test
    public void camposSoDosGetters() throws Exception {
        List<FieldClassInfo> campos = ToolReflections.getFieldClass(Cliente.class.getName());
        // Only getNome counts, and the field name is the getter name without "get", so "Nome".
        assertEquals(1, campos.size());
        assertEquals("Nome", campos.get(0).getFieldName());
        List<MethodClassInfo> metodos = ToolReflections.getMethodClass(Cliente.class.getName());
        assertEquals(1, metodos.size());
        assertEquals("getNome", metodos.get(0).getMethodName());
    }

    @Test
    public void idHerdadoOuDeSubclasse() throws Exception {
        // The anonymous subclass finds the @Id getter inherited from Empresa.
        assertEquals(7L, ToolReflections.getIdValueFromVOModel(new Empresa() {
        }));
        // An override without @Id still has its own value read, 8 instead of 7.
        assertEquals(8L, ToolReflections.getIdValueFromVOModel(new Empresa() {
            @Override
            public Long getId() {
                return 8L;
            }
        }));
    }

    @Test
    public void leValoresEMetadadosJpa() throws Exception {
        Empresa empresa = new Empresa();
        Pessoa ana = new Pessoa("Ana", empresa);
        empresa.pessoas = Arrays.asList(ana, new Pessoa("Rui", empresa));
        // Follows getEmpresa, then getNome.
        assertEquals("Loja", ToolReflections.getFieldValueFromGetMethod("empresa.nome", ana));
        // Across a list, the value is read from each element and returned as an array in list
        // order.
        assertArrayEquals(new Object[]{"Ana", "Rui"}, (Object[]) ToolReflections.getFieldValueFromGetMethod("pessoas.nome", empresa));
        // By default a null entity gives null instead of an error.
        assertNull(ToolReflections.getFieldValueFromGetMethod("nome", null));
        assertEquals(7L, ToolReflections.getIdValueFromVOModel(empresa));

        Method getPessoas = Empresa.class.getMethod("getPessoas");
        // The element type of List<Pessoa> is returned, not List.
        assertEquals(Pessoa.class, ToolReflections.getHibernateReturnType(getPessoas));
        assertTrue(ToolReflections.isEntity(getPessoas));
        assertFalse(ToolReflections.isEntity(Empresa.class.getMethod("getNome")));
        // From Pessoa, "empresa" leads to Empresa, "pessoas" to Pessoa and "empresa" again to
        // Empresa, whose canonical name is returned.
        assertEquals(Empresa.class.getCanonicalName(), ToolReflections.getClassEntityFromPath(Pessoa.class.getName(), "empresa.pessoas.empresa"));
        assertFalse(ToolReflections.getGetMethodsManagedHibernate(Empresa.class).contains(Empresa.class.getMethod("getRotulo")));

        assertTrue(ToolReflections.getFieldClass(Pessoa.class.getName()).stream().anyMatch(f -> f.equals("Nome")));
        // Only getters returning String are kept, and only getNome qualifies.
        List<MethodClassInfo> metodos = ToolReflections.getMethodClass(Pessoa.class.getName(), Arrays.asList(String.class));
        assertEquals("getNome", metodos.get(0).getMethodName());
        assertEquals(1, metodos.size());

        try {
            // Pessoa has no getCpf, so the lookup must throw.
            ToolReflections.getFieldValueFromGetMethod("cpf", ana);
            fail("sem getCpf");
        } catch (ExceptionReflection ex) {
        }
        try {
            // The true flag makes a null entity an error instead of a null result.
            ToolReflections.getFieldValueFromGetMethod("nome", null, true);
            fail("entidade nula");
        } catch (ExceptionReflection ex) {
        }
    }
}
