/*
 * A programming-error exception with its own type, so callers can catch this case apart from other
 * ExceptionErroProgramacao errors. Both constructors forward the message and cause unchanged.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.enums;

import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;

public class ExceptionEnumValueNotFound extends ExceptionErroProgramacao {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionEnumValueNotFound(String string) {
        super(string);
    }

    public ExceptionEnumValueNotFound(String message, Throwable thrwbl) {
        super(message, thrwbl);
    }

}
