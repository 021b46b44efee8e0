/*
 * Converts Integer search values between formatted text, plain Java text and objects, and lists
 * the comparison criteria a numeric filter can offer. Formatted text passes through the format
 * field both ways: convertValue parses and convertValueToString prints. The Native methods use
 * Integer's constructor and String.valueOf and ignore the formatter. setFormatter replaces the
 * formatter for all later formatted conversions. Null or blank input gives null on every path.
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

import org.apache.log4j.Logger;

public class IntegerOpFinder implements OpFinder<Integer> {

    /**
     * Logger named after the runtime class of the instance.
     */
    private Logger logger = Logger.getLogger(this.getClass());
    /**
     * Must parse text into a Number, since convertValue casts the result; the no-argument
     * constructor uses the default-locale integer format.
     */
    private Format format;

    public IntegerOpFinder() {
        // The integer instance parses only the integer part, so "12.7" yields 12 rather than
        // failing.
        this.format = NumberFormat.getIntegerInstance();
    }

    public IntegerOpFinder(Format format) {
        this.format = format;
    }

    /**
     * Returns a fresh list on each call, holding nine label and criterion pairs in fixed order,
     * from NOT_EQUAL through IS_NOT_NULL.
     */
    @Override
    public List getRestrictions() {

        List list = new ArrayList();
        RestrictionOption op = null;

        op = new RestrictionOption();
        op.setDescription("Diferente de");
        op.setRestriction(ConstBaseEnumCriteria.NOT_EQUAL);
        list.add(op);

        op = new RestrictionOption();
        op.setDescription("Igual a");
        op.setRestriction(ConstBaseEnumCriteria.EQUAL);
        list.add(op);

        op = new RestrictionOption();
        op.setDescription("Maior que");
        op.setRestriction(ConstBaseEnumCriteria.GREATER);
        list.add(op);

        op = new RestrictionOption();
        op.setDescription("Maior igual a");
        op.setRestriction(ConstBaseEnumCriteria.GREATER_EQUAL);
        list.add(op);

        op = new RestrictionOption();
        op.setDescription("Menor que");
        op.setRestriction(ConstBaseEnumCriteria.LESS);
        list.add(op);

        op = new RestrictionOption();
        op.setDescription("Menor igual");
        op.setRestriction(ConstBaseEnumCriteria.LESS_EQUAL);
        list.add(op);

        op = new RestrictionOption();
        op.setDescription("Entre");
        op.setRestriction(ConstBaseEnumCriteria.BETWEEN);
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
        return Integer.class;
    }

    @Override
    public Integer convertValue(String value) {
        if (value != null && value.trim().length() != 0) {
            try {
                // A leading parseable part is enough, because parseObject throws ParseException
                // only when nothing at the start parses; in an English default locale "1,234"
                // parses to 1234, since grouping separators are accepted.
                Number numberValue = (Number) format.parseObject(value);
                return numberValue.intValue();
            } catch (ParseException e) {
                // Logs the parse failure and rethrows it as ExcepFormat, so callers need no catch
                // clause.
                logger.error(e.getClass(), e);
                throw new ExcepFormat("", e);
            }
        } else {
            return null;
        }
    }

    @Override
    public Integer convertStrNativeValue(String strNativeValue) {
        if (strNativeValue == null || strNativeValue.trim().length() == 0) {
            return null;
        } else {
            // Integer's own parser does not trim, so text with surrounding spaces passes the blank
            // check yet throws NumberFormatException; the formatter is not consulted.
            return new Integer(strNativeValue);
        }
    }

    @Override
    public String convertValueToString(Integer value) {
        if (value == null) {
            return null;
        } else {
            return getFormatter().format(value);
        }
    }

    @Override
    public String convertValueToStringNative(Integer value) {
        if (value == null) {
            return null;
        } else {
            return String.valueOf(value);
        }
    }

    @Override
    public Integer getDefaultValue() {
        return new Integer(0);
    }

    @Override
    public String getDefaultValueStr() {
        // Returns the zero default as plain text, "0".
        return this.convertValueToStringNative(this.getDefaultValue());
    }

    @Override
    public String getDefaultValueStrNative() {
        // Returns the zero default as text produced by the current formatter.
        return this.convertValueToString(this.getDefaultValue());
    }
}
