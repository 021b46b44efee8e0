/*
 * An unchecked exception: as a RuntimeException it needs no throws clause, and both constructors
 * pass the message and cause through unchanged.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao;

public class ExceptionErroProgramacao extends RuntimeException {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionErroProgramacao(String string) {
        super(string);
    }

    public ExceptionErroProgramacao(String message, Throwable thrwbl) {
        super(message, thrwbl);
    }

}
