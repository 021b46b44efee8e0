/*
 * Wraps a formula ParseException under one fixed code, passing the failed expression text as the
 * argument.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.jepparser;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import org.nfunk.jep.ParseException;

public class ExceptionJEPParser extends ExceptionBase {

    private static final long serialVersionUID = -9192826441417199486L;

    private static final String PARSE_EXCEPTION = "01-02-00666";

    /**
     * The index exceptions accept this type as the cause when an index formula does not parse.
     */
    public ExceptionJEPParser(ParseException parseException, String expressao) {
        super(PARSE_EXCEPTION, parseException, expressao);
    }
}
