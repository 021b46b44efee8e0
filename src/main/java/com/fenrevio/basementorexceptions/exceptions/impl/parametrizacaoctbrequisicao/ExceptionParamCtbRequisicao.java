/*
 * Raises an ExceptionBase carrying an EnumParamCtbRequisicao code and the caller's vars.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.parametrizacaoctbrequisicao;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionParamCtbRequisicao extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionParamCtbRequisicao(EnumParamCtbRequisicao excep, Object... vars) {
        super(excep.getErrorCode(), vars);
    }

}
