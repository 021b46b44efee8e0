/*
 * Wraps any Throwable as the cause, with a message built by the inherited getMessage from key
 * def.msg.error_banco_dados and the throwable's own message.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.database;

import com.fenrevio.basementorexceptions.exceptions.ExceptionRuntimeBase;

public class ExceptionDatabase extends ExceptionRuntimeBase {
    
    public ExceptionDatabase(Throwable throwable) {
        super(getMessage("def.msg.error_banco_dados", throwable.getMessage()), throwable);
    }
    
    private static final long serialVersionUID = 2154057402964534029L;
    
}
