/*
 * Exception carrying an EnumExcepReservaEstoque code, built around a caught IOException or from
 * message arguments.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reservaestoque;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.io.IOException;

public class ExceptionReservaEstoque extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    /**
     * Chosen over the varargs overload whenever the second argument is statically an IOException,
     * since Java tries fixed-arity overloads first.
     */
    public ExceptionReservaEstoque(EnumExcepReservaEstoque enumErros, IOException e) {
        super( enumErros.getErrorCode(), e );
    }

    public ExceptionReservaEstoque(EnumExcepReservaEstoque enumErros, Object... args) {
        super( enumErros.getErrorCode(), args );
    }

}
