/*
 * Exception for an operation attempted in the wrong service-centre state. It passes the
 * EnumExcepInvalidState code and the arguments to ExceptionBase.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.invalidstate;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionInvalidState extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionInvalidState(EnumExcepInvalidState state, Object... args) {
        super(state.getErrorCode(), args);
    }
}
