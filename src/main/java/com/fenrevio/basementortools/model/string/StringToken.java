/*
 * Holds a key/value pair parsed from text. chave is the key used for equality, chaveCompleta is
 * the form printed by toString, and otherValues carries extra values. The constructors set both
 * key fields to the same text, but the setters change them independently.
 */
package com.fenrevio.basementortools.model.string;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class StringToken {

    private String chave;
    private String chaveCompleta;
    private String valor;
    /**
     * Starts as an empty array, so getOtherValues is non-null until a caller sets null.
     */
    private String[] otherValues = new String[0];

    public StringToken() {
    }

    /**
     * chaveCompleta copies the key here. A later setChave does not update it, so toString keeps
     * the old key.
     */
    public StringToken(String chave) {
        this();
        this.chave = chave;
        this.chaveCompleta = chave;
    }

    public StringToken(String chave, String valor) {
        this();
        this.chave = chave;
        this.chaveCompleta = chave;
        this.valor = valor;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof String) {
            // Comparison with a String ignores case, so a token keyed "Nome" equals "nome". A null
            // key never equals any String.
            return this.getChave() != null && this.getChave().equalsIgnoreCase(String.valueOf(o));
        } else if (!(o instanceof StringToken)) {
            return false;
        } else if (this.getChave() == null || ((StringToken) o).getChave() == null) {
            // If either key is null, equality falls back to object identity.
            return super.equals(o);
        }
        // Token-to-token comparison is case-sensitive, so tokens keyed "Nome" and "nome" differ
        // even though each equals the String "nome".
        return new EqualsBuilder()
                .append(this.getChave(), ((StringToken) o).getChave())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is built from the key with case kept, so two tokens that match the same String
        // ignoring case may hash differently.
        return new HashCodeBuilder().append(this.getChave()).toHashCode();
    }

    @Override
    public String toString() {
        // Uses chaveCompleta, not chave. A token with key "a" and no value prints "a=null".
        return getChaveCompleta() + "=" + getValor();
    }

    public String[] getOtherValues() {
        return otherValues;
    }

    public void setOtherValues(String[] otherValues) {
        this.otherValues = otherValues;
    }

    public String getChaveCompleta() {
        return chaveCompleta;
    }

    public void setChaveCompleta(String chaveCompleta) {
        this.chaveCompleta = chaveCompleta;
    }

}
