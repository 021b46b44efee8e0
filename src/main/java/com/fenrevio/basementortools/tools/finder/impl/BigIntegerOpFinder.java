/*
 * Handles BigInteger filter values. Display text is parsed and formatted with a number Format, and
 * native text uses BigInteger's own decimal form. The class also lists the nine comparison
 * operators for the type. The formatter can be replaced through setFormatter and is read by both
 * display conversions.
 */
package com.fenrevio.basementortools.tools.finder.impl;

import com.fenrevio.basementorexceptions.exceptions.impl.formatter.ExcepFormat;
import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;
import com.fenrevio.basementortools.tools.finder.OpFinder;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BigIntegerOpFinder implements OpFinder<BigInteger> {

    private Logger logger = Logger.getLogger(getClass());
    /**
     * Read by convertValue and convertValueToString; setFormatter can swap it at any time.
     */
    private Format format;

    public BigIntegerOpFinder(Format format) {
        this.format = format;
    }

    /**
     * Default-locale number format set to parse into BigDecimal, so long digit strings keep all
     * their digits instead of turning into Long or Double. The cast requires getNumberInstance to
     * return a DecimalFormat.
     */
    public BigIntegerOpFinder() {
        this.format = NumberFormat.getNumberInstance();
        ((DecimalFormat) this.format).setParseBigDecimal(true);
    }

    @Override
    public List getRestrictions() {
        List lista = new ArrayList();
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
        opLess_equal.setDescription("Menor igual");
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
    public BigInteger getDefaultValue() {
        return new BigInteger("0");
    }

    /**
     * Null or blank input gives null. parseObject reads a leading number and ignores trailing
     * text. A BigDecimal is truncated toward zero: 12.9 becomes 12 and -12.9 becomes -12. Other
     * Number types from a custom format pass through longValue. A parse failure is logged and
     * rethrown as ExcepFormat.
     */
    @Override
    public BigInteger convertValue(String strValue) {
        if ((strValue != null) && (strValue.trim().length() != 0)) {
            try {
                Number number = (Number) format.parseObject(strValue);
                // number formats yield BigDecimal, Long or Double rather than BigInteger
                if (number instanceof BigInteger) {
                    return (BigInteger) number;
                }
                if (number instanceof BigDecimal) {
                    return ((BigDecimal) number).toBigInteger();
                }
                return BigInteger.valueOf(number.longValue());
            } catch (ParseException ex) {
                logger.error(ex.getClass(), ex);
                throw new ExcepFormat("", ex);
            }
        }
        return null;
    }

    /**
     * Formats through the current formatter, so grouping and separators follow its locale.
     */
    @Override
    public String convertValueToString(BigInteger value) {
        if (value == null) {
            return null;
        }
        return getFormatter().format(value);
    }

    @Override
    public String convertValueToStringNative(BigInteger value) {
        if (value == null) {
            return null;
        }
        return String.valueOf(value);
    }

    @Override
    public Class getConverterClass() {
        return BigInteger.class;
    }

    /**
     * BigInteger(String) accepts only an optional sign and decimal digits. Anything else throws
     * NumberFormatException rather than ExcepFormat. Null or blank input gives null.
     */
    @Override
    public BigInteger convertStrNativeValue(String value) {
        if ((value != null) && (value.trim().length() != 0)) {
            return new BigInteger(value);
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
