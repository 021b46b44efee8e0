/*
 * Pairs a display description with a field name. Equality and hashing use the field name alone,
 * and toString returns the description, so instances can be shown in lists yet matched by field
 * name.
 */
package com.fenrevio.basementortools.model.reflection;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class FieldClassInfo {
    
    private String descricao;
    private String fieldName;

    public FieldClassInfo(String descricao, String fieldName) {
        this.descricao = descricao;
        this.fieldName = fieldName;
    }
    
    @Override
    public String toString() {
        return getDescricao();
    }
    
    @Override
    public boolean equals(Object o) {
        // The description is ignored, so two instances with the same field name but different
        // descriptions are equal. EqualsBuilder is null-safe, so two null field names also count
        // as equal.
        if (o instanceof FieldClassInfo) {
            FieldClassInfo t = (FieldClassInfo) o;
            return new EqualsBuilder()
                    .append(getFieldName(), t.getFieldName())
                    .isEquals();
        } else if (o instanceof String) {
            // Matches a plain String against the field name case-sensitively, so "id" equals a
            // field named "id" but not "ID".
            String nm = (String) o;
            return new EqualsBuilder()
                    .append(getFieldName(), nm)
                    .isEquals();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is based only on the field name, matching equals between FieldClassInfo
        // instances.
        return new HashCodeBuilder().append(getFieldName()).toHashCode();
    }


    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

}
