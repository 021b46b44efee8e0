/*
 * Exception whose only constructor takes an EnumRepositorioBI constant and forwards its code and
 * optional arguments to ExceptionBase; a null constant throws NullPointerException.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.repositoriobi;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionRepositorioBI extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionRepositorioBI(EnumRepositorioBI enumErros, Object... args) {
        super( enumErros.getErrorCode(), args );
    }

}
