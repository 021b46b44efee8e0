/*
 * Describes a class for display, with toString showing the description, while identity rests only
 * on the stored Class. Two instances holding the same Class are equal whatever their description
 * or name. An instance also counts as equal to a String that matches its class's fully qualified
 * name.
 */
package com.fenrevio.basementortools.model.reflection;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ClassInfo {

    private String descricao;
    private String name;
    private Class classPathType;

    @Override
    public String toString() {
        return getDescricao();
    }

    @Override
    public boolean equals(Object o) {
        // The String comparison works in one direction only: String.equals given a ClassInfo is
        // false, so collections mixing the two types behave asymmetrically.
        if (o instanceof ClassInfo) {
            ClassInfo t = (ClassInfo) o;
            return new EqualsBuilder()
                    .append(this.getClassType(), t.getClassType())
                    .isEquals();
        } else if (o instanceof String) {
            String nm = (String) o;
            // getName here is Class.getName, so "java.lang.String" matches but the simple name
            // "String" does not.
            return new EqualsBuilder()
                    .append(this.getClassType().getName(), nm)
                    .isEquals();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses only the Class, in line with equals. The name field plays no part in
        // equality or hashing.
        return new HashCodeBuilder().append(this.getClassType()).toHashCode();
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Class getClassType() {
        return classPathType;
    }

    public void setClassType(Class classPathType) {
        this.classPathType = classPathType;
    }

}
