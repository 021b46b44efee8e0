/*
 * Unchecked counterpart of the base exception. Its message is only the text MessagesBaseMentor
 * returns for the code and parameters, without the code prefix.
 */
package com.fenrevio.basementorexceptions.exceptions;

import com.fenrevio.basementormessages.MessagesBaseMentor;

public class ExceptionRuntimeBase extends RuntimeException {

    private static final long serialVersionUID = -347532309817295568L;

    public ExceptionRuntimeBase(final String errorCode) {
        super(getMessage(errorCode));
    }

    public ExceptionRuntimeBase(final String errorCode, final Object... params) {
        super(getMessage(errorCode, params));
    }

    public ExceptionRuntimeBase(final String errorCode,
                                final Throwable e, final Object... params) {
        super(getMessage(errorCode, params), e);
    }

    /**
     * The error code is not kept in a field, so it can't be read back from the exception
     * afterwards.
     */
    public static String getMessage(final String errorCode,
                                    final Object... params) {
        return MessagesBaseMentor.getErrorMsg(errorCode, params);
    }

}
