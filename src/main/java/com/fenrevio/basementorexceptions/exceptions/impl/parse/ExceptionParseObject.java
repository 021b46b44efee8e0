/*
 * Wraps parse failures in ExceptionBase. It takes either a java.text.ParseException, always under
 * ERRO_PARSER_OBJECT, or any EnumParseException constant with vars.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.parse;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.text.ParseException;

public class ExceptionParseObject extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionParseObject(ParseException e, Object... vars) {
        // Passes the ParseException object itself, not just its message, so ExceptionBase receives
        // the full exception.
        super(EnumParseException.ERRO_PARSER_OBJECT.getErrorCode(), e, vars);
    }

    public ExceptionParseObject(EnumParseException excep, Object... vars) {
        super(excep.getErrorCode(), vars);
    }
}
