/*
 * Exception for invalid input data. Its code comes from the given EnumExcepInvalidData constant,
 * and the arguments are forwarded to ExceptionBase.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.invaliddata;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionInvalidData extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionInvalidData(EnumExcepInvalidData invalidData, Object... args) {
        super(invalidData.getErrorCode(), args);
    }
}
