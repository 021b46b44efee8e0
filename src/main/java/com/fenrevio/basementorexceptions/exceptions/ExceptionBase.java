/*
 * Base checked exception that stores an error code and chains an optional cause. Its message is
 * the code followed by the text MessagesBaseMentor returns for that code, with optional parameters
 * filled in.
 */
package com.fenrevio.basementorexceptions.exceptions;

import com.fenrevio.basementormessages.MessagesBaseMentor;

public class ExceptionBase extends Exception {

    private static final long serialVersionUID = -347532309817295568L;

    private final String errorCode;

    public ExceptionBase(final String errorCode) {
        super(getMessage(errorCode));
        this.errorCode = errorCode;
    }

    public ExceptionBase(final String errorCode, final Object... params) {
        super(getMessage(errorCode, params));
        this.errorCode = errorCode;
    }

    public ExceptionBase(final String errorCode,
                         final Throwable e, final Object... params) {
        super(getMessage(errorCode, params), e);
        this.errorCode = errorCode;
    }

    /**
     * For code "01-02-00653" the message is "01-02-00653 - " followed by the looked-up text, so
     * getFormattedMessage also starts with the code.
     */
    protected static String getMessage(final String errorCode,
                                       final Object... params) {
        return errorCode + " - " + MessagesBaseMentor.getErrorMsg(errorCode, params);
    }

    public String getFormattedMessage() {
        return getLocalizedMessage();
    }

    public String getErrorCode() {
        return errorCode;
    }
}
