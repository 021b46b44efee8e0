/*
 * Contract for a per-type filter helper. It lists the restriction operators for type T and
 * converts values between T and display text, through a replaceable Format, or native text.
 */
package com.fenrevio.basementortools.tools.finder;

import com.fenrevio.basementortools.tools.finder.impl.RestrictionOption;

import java.text.Format;
import java.util.List;

public interface OpFinder<T> {

    List<RestrictionOption> getRestrictions();

    T getDefaultValue();

    String getDefaultValueStr();

    String getDefaultValueStrNative();

    Format getFormatter();

    void setFormatter(Format formatter);

    T convertStrNativeValue(String value);

    T convertValue(String valueStr);

    String convertValueToString(T value);

    String convertValueToStringNative(T value);

    Class getConverterClass();
}
