/*
 * Report-generation exception. Unlike its sibling types, it takes free message text instead of a
 * code constant, and each constructor hands its arguments directly to the matching ExceptionBase
 * constructor.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.jasperreports;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionJasperReports extends ExceptionBase {

    private static final long serialVersionUID = 169057554967764853L;

    public ExceptionJasperReports(String message) {
        super(message);
    }

    public ExceptionJasperReports(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The two flags follow Throwable's four-argument constructor: whether suppressed exceptions
     * are recorded and whether the stack trace is writable.
     */
    public ExceptionJasperReports(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
