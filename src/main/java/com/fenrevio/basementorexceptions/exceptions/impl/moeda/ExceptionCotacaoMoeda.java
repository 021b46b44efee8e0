/*
 * Defines an ExceptionBase subtype for currency-quote failures. It either takes an
 * EnumExcepCotacaoMoeda code with vars, or wraps XML, IO and parse failures. The project's own
 * exception types are rewrapped with their code and message. A raw java.text.ParseException is
 * mapped to the parse module's ERRO_PARSER_OBJECT code.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.moeda;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorexceptions.exceptions.impl.parse.EnumParseException;
import com.fenrevio.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;

import java.text.ParseException;

public class ExceptionCotacaoMoeda extends ExceptionBase {
    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionCotacaoMoeda(EnumExcepCotacaoMoeda excep, Object... vars) {
        super(excep.getErrorCode(), vars);
    }

    /**
     * Copies the wrapped exception's code and message rather than assigning a code of this module.
     */
    public ExceptionCotacaoMoeda(ExceptionJDom exception) {
        super(exception.getErrorCode(), exception.getMessage());
    }

    public ExceptionCotacaoMoeda(ExceptionIO exception) {
        super(exception.getErrorCode(), exception.getMessage());
    }

    public ExceptionCotacaoMoeda(ExceptionParseObject exception) {
        super(exception.getErrorCode(), exception.getMessage());
    }

    /**
     * Unlike ExceptionParseObject, which hands the ParseException itself to ExceptionBase, this
     * passes only its message, ahead of vars, under the ERRO_PARSER_OBJECT code.
     */
    public ExceptionCotacaoMoeda(ParseException e, Object... vars) {
        super(EnumParseException.ERRO_PARSER_OBJECT.getErrorCode(), e.getMessage(), vars);
    }
}
