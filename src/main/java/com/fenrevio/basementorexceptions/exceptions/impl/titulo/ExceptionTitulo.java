/*
 * Exception carrying an EnumExcepTitulo code. One constructor wraps an IOException and the other
 * forwards message arguments. A call with a constant and an IOException picks the first, because
 * fixed-arity overloads win.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.titulo;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.io.IOException;

public class ExceptionTitulo extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionTitulo(EnumExcepTitulo enumErros, IOException e) {
        super( enumErros.getErrorCode(), e );
    }

    public ExceptionTitulo(EnumExcepTitulo enumErros, Object... args) {
        super( enumErros.getErrorCode(), args );
    }

}
