/*
 * Exception type without its own error codes: each constructor hands the message, cause and
 * suppression and stack-trace flags straight to ExceptionBase unchanged.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.builbusinessintelligence;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionBuildBI extends ExceptionBase {

    /**
     * Only a message is supplied here; this class attaches no error code or cause.
     */
    public ExceptionBuildBI(String message){
        super(message);
    }

    public ExceptionBuildBI(String message, Throwable throwable, boolean enableSuppression, boolean writableStackTrace){
        super(message, throwable, enableSuppression, writableStackTrace);
    }

    public ExceptionBuildBI(String message, Throwable throwable){
        super(message, throwable);
    }

    private static final long
            serialVersionUID = 4202098828971778528L;

}
