/*
 * Handles Double filter values. Display text is parsed and formatted through a number Format, by
 * default the locale's, and native text uses Double's own string form. The class also lists the
 * nine comparison operators for numbers. The formatter can be replaced and is shared by both
 * display conversions.
 */
package com.fenrevio.basementortools.tools.finder.impl;

import com.fenrevio.basementorexceptions.exceptions.impl.formatter.ExcepFormat;
import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;
import com.fenrevio.basementortools.tools.finder.OpFinder;

import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class DoubleOpFinder implements OpFinder<Double> {

    /**
     * Read by convertValue and convertValueToString; replaceable through setFormatter.
     */
    private Format format;

    public DoubleOpFinder(Format format) {
        this.format = format;
    }

    public DoubleOpFinder() {
        // The separators come from the default locale, so "1,5" parses to 1.5 where the comma is
        // the decimal mark, and to 15 where it groups thousands.
        format = NumberFormat.getNumberInstance();
    }

    /**
     * Builds a new list on every call with the same nine operators and order as
     * BigIntegerOpFinder.
     */
    @Override
    public List<RestrictionOption> getRestrictions() {
        List<RestrictionOption> lista = new ArrayList<>();
        RestrictionOption opNot_equal = new RestrictionOption();
        opNot_equal.setDescription("Diferente de");
        opNot_equal.setRestriction(ConstBaseEnumCriteria.NOT_EQUAL);
        lista.add(opNot_equal);

        RestrictionOption opEqual = new RestrictionOption();
        opEqual.setDescription("Igual a");
        opEqual.setRestriction(ConstBaseEnumCriteria.EQUAL);
        lista.add(opEqual);

        RestrictionOption opGreater = new RestrictionOption();
        opGreater.setDescription("Maior que");
        opGreater.setRestriction(ConstBaseEnumCriteria.GREATER);
        lista.add(opGreater);

        RestrictionOption opGreater_equal = new RestrictionOption();
        opGreater_equal.setDescription("Maior igual a");
        opGreater_equal.setRestriction(ConstBaseEnumCriteria.GREATER_EQUAL);
        lista.add(opGreater_equal);

        RestrictionOption opLess = new RestrictionOption();
        opLess.setDescription("Menor que");
        opLess.setRestriction(ConstBaseEnumCriteria.LESS);
        lista.add(opLess);

        RestrictionOption opLess_equal = new RestrictionOption();
        opLess_equal.setDescription("Menor igual ");
        opLess_equal.setRestriction(ConstBaseEnumCriteria.LESS_EQUAL);
        lista.add(opLess_equal);

        RestrictionOption opBetween = new RestrictionOption();
        opBetween.setDescription("Entre");
        opBetween.setRestriction(ConstBaseEnumCriteria.BETWEEN);
        lista.add(opBetween);

        RestrictionOption opIs_null = new RestrictionOption();
        opIs_null.setDescription("Nulo");
        opIs_null.setRestriction(ConstBaseEnumCriteria.IS_NULL);
        lista.add(opIs_null);

        RestrictionOption opIs_not_null = new RestrictionOption();
        opIs_not_null.setDescription("N\ufffdo Nulo");
        opIs_not_null.setRestriction(ConstBaseEnumCriteria.IS_NOT_NULL);
        lista.add(opIs_not_null);

        return lista;
    }

    @Override
    public Format getFormatter() {
        return format;
    }

    @Override
    public void setFormatter(Format formatter) {
        this.format = formatter;
    }

    @Override
    public Double getDefaultValue() {
        return 0D;
    }

    /**
     * Null or blank input gives null. Any Number the format returns becomes a double: a Long 3
     * gives 3.0. Trailing text is ignored, so "12abc" gives 12.0. Text without a leading number
     * becomes ExcepFormat.
     */
    @Override
    public Double convertValue(String strValue) {
        if ((strValue != null) && (strValue.trim().length() != 0)) {
            try {
                return ((Number) format.parseObject(strValue)).doubleValue();
            } catch (ParseException ex) {
                throw new ExcepFormat("", ex);
            }
        }
        return null;
    }

    @Override
    public String convertValueToString(Double value) {
        if (value == null) {
            return null;
        }
        // With the default format, at most three fraction digits are shown, so 1.23456 becomes
        // "1.235".
        return getFormatter().format(value);
    }

    @Override
    public String convertValueToStringNative(Double value) {
        if (value == null) {
            return null;
        }
        // Uses Double.toString: 1.5 gives "1.5" and 1.0E7 gives "1.0E7".
        return String.valueOf(value);
    }

    @Override
    public Class getConverterClass() {
        return Double.class;
    }

    /**
     * Parses as Double.parseDouble does: the dot is always the decimal mark, and "1e3" and "NaN"
     * are accepted. Other text throws NumberFormatException. Null or blank input gives null.
     */
    @Override
    public Double convertStrNativeValue(String value) {
        if ((value != null) && (value.trim().length() != 0)) {
            return new Double(value);
        }
        return null;

    }

    @Override
    public String getDefaultValueStr() {
        return convertValueToStringNative(getDefaultValue());
    }

    @Override
    public String getDefaultValueStrNative() {
        return convertValueToString(getDefaultValue());
    }

}
