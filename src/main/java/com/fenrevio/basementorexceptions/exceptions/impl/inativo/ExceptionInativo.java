/*
 * Exception for an inactive card or person, built from an EnumExcepInativo constant. The
 * constant's code and any extra arguments go to ExceptionBase.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.inativo;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionInativo extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    /**
     * A null constant fails with a NullPointerException when getErrorCode is called, before the
     * superclass constructor runs.
     */
    public ExceptionInativo(EnumExcepInativo inativo, Object... args) {
        super(inativo.getErrorCode(), args);
    }
}
