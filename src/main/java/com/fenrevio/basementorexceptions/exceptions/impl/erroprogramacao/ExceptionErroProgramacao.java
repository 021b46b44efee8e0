package com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao;

public class ExceptionErroProgramacao extends RuntimeException {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionErroProgramacao(String string) {
        super(string);
    }

    public ExceptionErroProgramacao(String sql, Throwable thrwbl) {
        super(sql, thrwbl);
    }

}
