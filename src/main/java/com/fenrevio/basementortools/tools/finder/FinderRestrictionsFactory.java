/*
 * Chooses the OpFinder for a type from its canonical class name. That object lists the filter
 * operators for the type and converts its values to and from text. Date-like types get a
 * DateOpFinder whose pattern depends on the exact type and on the caller's pattern. Unrecognised
 * names fall back to StringOpFinder.
 */
package com.fenrevio.basementortools.tools.finder;

import com.fenrevio.basementortools.tools.finder.impl.BigIntegerOpFinder;
import com.fenrevio.basementortools.tools.finder.impl.DateOpFinder;
import com.fenrevio.basementortools.tools.finder.impl.DoubleOpFinder;
import com.fenrevio.basementortools.tools.finder.impl.FloatOpFinder;
import com.fenrevio.basementortools.tools.finder.impl.IntegerOpFinder;
import com.fenrevio.basementortools.tools.finder.impl.LongOpFinder;
import com.fenrevio.basementortools.tools.finder.impl.ShortOpFinder;
import com.fenrevio.basementortools.tools.finder.impl.StringOpFinder;

import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FinderRestrictionsFactory {

    /**
     * Pattern given to every Timestamp finder; the caller's pattern is not applied to that type.
     */
    private static final String DD_MM_YYYY_HH_MM = "dd/MM/yyyy HH:mm";

    public FinderRestrictionsFactory() {
    }

    /**
     * Matches against canonical names. java.util.Date, java.sql.Date and java.sql.Time use pattern
     * when it is non-null, otherwise DateOpFinder's own default. Any other name, including
     * primitive names such as "int", yields StringOpFinder. A null canonicalClass throws
     * NullPointerException. Each call builds a new finder, so setFormatter on one result never
     * affects another.
     */
    public static OpFinder getRestrictions(String canonicalClass, String pattern) {
        if (canonicalClass.equals(String.class.getCanonicalName())) {
            return new StringOpFinder();
        } else if (canonicalClass.equals(BigInteger.class.getCanonicalName())) {
            return new BigIntegerOpFinder();
        } else if (canonicalClass.equals(Long.class.getCanonicalName())) {
            return new LongOpFinder();
        } else if (canonicalClass.equals(Short.class.getCanonicalName())) {
            return new ShortOpFinder();
        } else if (canonicalClass.equals(Integer.class.getCanonicalName())) {
            return new IntegerOpFinder();
        } else if (canonicalClass.equals(BigInteger.class.getCanonicalName())) {
            return new BigIntegerOpFinder();
        } else if (canonicalClass.equals(Double.class.getCanonicalName())) {
            return new DoubleOpFinder();
        } else if (canonicalClass.equals(Float.class.getCanonicalName())) {
            return new FloatOpFinder();
        } else if (canonicalClass.equals(Date.class.getCanonicalName())
                || canonicalClass.equals(java.sql.Date.class.getCanonicalName())
                || canonicalClass.equals(Time.class.getCanonicalName())) {
            if (pattern != null) {
                return new DateOpFinder(new SimpleDateFormat(pattern));
            } else {
                return new DateOpFinder();
            }
        } else if (canonicalClass.equals(Timestamp.class.getCanonicalName())) {
            return new DateOpFinder(new SimpleDateFormat(DD_MM_YYYY_HH_MM));
        } else {
            return new StringOpFinder();
        }
    }

    public static OpFinder getRestrictions(String canonicalClass) {
        return getRestrictions(canonicalClass, null);
    }

    /**
     * Anonymous and local classes have a null canonical name, so the string overload then throws
     * NullPointerException at equals.
     */
    public static OpFinder getRestrictions(Class canonicalClass) {
        return getRestrictions(canonicalClass.getCanonicalName(), null);
    }

    public static OpFinder getRestrictions(Class canonicalClass, String pattern) {
        return getRestrictions(canonicalClass.getCanonicalName(), pattern);
    }

}
