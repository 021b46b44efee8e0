/*
 * Handles String search values: it lists five text criteria and passes text through its
 * conversions. When the format field is null, which is the case after the no-argument constructor,
 * both formatted conversions return the text unchanged. Otherwise they return format.format
 * applied to the text. The Native methods ignore the formatter.
 */
package com.fenrevio.basementortools.tools.finder.impl;

import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;
import com.fenrevio.basementortools.tools.finder.OpFinder;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

public class StringOpFinder implements OpFinder<String> {

    /**
     * Leaves format null, so convertValue and convertValueToString return their input unchanged.
     */
    public StringOpFinder() {
    }

    /**
     * Optional; when set, it must accept a String as the object to format, since both formatted
     * conversions hand it the raw text.
     */
    private Format format;

    public StringOpFinder(Format format) {
        this.format = format;
    }

    /**
     * New list per call with five label and criterion pairs, starting with ILIKE and without
     * ordering or range criteria.
     */
    @Override
    public List getRestrictions() {

        List list = new ArrayList();
        RestrictionOption op = null;

        op = new RestrictionOption();
        op.setDescription("Contendo");
        op.setRestriction(ConstBaseEnumCriteria.ILIKE);
        list.add(op);


        op = new RestrictionOption();
        op.setDescription("Diferente de");
        op.setRestriction(ConstBaseEnumCriteria.NOT_EQUAL);
        list.add(op);


        op = new RestrictionOption();
        op.setDescription("Igual a");
        op.setRestriction(ConstBaseEnumCriteria.EQUAL);
        list.add(op);

        op = new RestrictionOption();
        op.setDescription("Nulo");
        op.setRestriction(ConstBaseEnumCriteria.IS_NULL);
        list.add(op);

        op = new RestrictionOption();
        op.setDescription("N\ufffdo Nulo");
        op.setRestriction(ConstBaseEnumCriteria.IS_NOT_NULL);
        list.add(op);

        return list;
    }

    @Override
    public Format getFormatter() {
        return this.format;
    }

    @Override
    public void setFormatter(Format format) {
        this.format = format;
    }

    @Override
    public Class getConverterClass() {
        return String.class;
    }

    @Override
    public String convertValue(String value) {
        // Blank text becomes null here, while convertStrNativeValue keeps it as given.
        if (value != null && value.trim().length() != 0) {
            if (format == null) {
                return value;
            } else {
                return format.format(value);
            }
        } else {
            return null;
        }
    }

    @Override
    public String convertStrNativeValue(String strNativeValue) {
        // No null or blank handling: the argument is returned exactly as received.
        return strNativeValue;
    }

    @Override
    public String convertValueToString(String value) {
        if (value == null) {
            return null;
        } else {
            // Reads the formatter through getFormatter, so the null check and the format call see
            // the same field that setFormatter changes.
            if (getFormatter() == null) {
                return value;
            } else {
                return getFormatter().format(value);
            }
        }
    }

    @Override
    public String convertValueToStringNative(String value) {
        if (value == null) {
            return null;
        } else {
            // For a non-null String, String.valueOf returns the same text.
            return String.valueOf(value);
        }
    }

    @Override
    public String getDefaultValue() {
        return "";
    }

    @Override
    public String getDefaultValueStr() {
        // The default goes out unchanged on the native path.
        return this.convertValueToStringNative(this.getDefaultValue());
    }

    @Override
    public String getDefaultValueStrNative() {
        // On the formatted path the default goes through the formatter whenever one is set.
        return this.convertValueToString(this.getDefaultValue());
    }
}
