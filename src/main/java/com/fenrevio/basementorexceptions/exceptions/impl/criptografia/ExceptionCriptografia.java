/*
 * Reports a NoSuchAlgorithmException case through ExceptionBase, passing the class's fixed
 * NO_SUCH_ALGORITHM_EXCEPTION constant as the code together with the caller's arguments.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.criptografia;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.security.NoSuchAlgorithmException;

public class ExceptionCriptografia extends ExceptionBase {

    private static final String NO_SUCH_ALGORITHM_EXCEPTION = "";

    public ExceptionCriptografia(NoSuchAlgorithmException exception, Object... args) {
        super(NO_SUCH_ALGORITHM_EXCEPTION, args);
    }

    private static final long serialVersionUID = 2154057402964534029L;

}
