/*
 * A distinct subtype of ExceptionRuntimeBase whose three constructors add nothing of their own.
 * They forward the message, the cause and, in the longest one, the suppression and
 * writable-stack-trace flags unchanged.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.formatter;

import com.fenrevio.basementorexceptions.exceptions.ExceptionRuntimeBase;

public class ExcepFormat extends ExceptionRuntimeBase {

    private static final long serialVersionUID = 1L;

    public ExcepFormat(String string, Throwable thrwbl, boolean enableSuppression, boolean writableStackTrace) {
        super(string, thrwbl, enableSuppression, writableStackTrace);
    }

    public ExcepFormat(String string, Throwable thrwbl) {
        super(string, thrwbl);
    }

    public ExcepFormat(String string) {
        super(string);
    }

}
