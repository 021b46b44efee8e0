/*
 * Pairs a display label with a search criterion and is a Serializable bean. toString returns the
 * label. equals matches an option against a ConstBaseEnumCriteria constant by identity with the
 * stored restriction.
 */
package com.fenrevio.basementortools.tools.finder.impl;

import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;

import java.io.Serializable;
import java.util.Objects;

public class RestrictionOption implements Serializable {

    /**
     * Serializable identity; changing it breaks deserialization of previously serialized options.
     */
    private static final long serialVersionUID = 5197610522614052511L;
    private String description;
    private ConstBaseEnumCriteria restriction;

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ConstBaseEnumCriteria getRestriction() {
        return this.restriction;
    }

    public void setRestriction(ConstBaseEnumCriteria restriction) {
        this.restriction = restriction;
    }

    @Override
    public String toString() {
        return this.description;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof ConstBaseEnumCriteria) {
            return this.getRestriction() == obj;
        } else {
            // Any other argument falls back to Object identity, so two separate options holding
            // the same criterion are not equal.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the criterion's value field, so restriction must be set before hashCode is
        // called.
        return Objects.hashCode(this.getRestriction().value);
    }
}
