/*
 * Wraps an IOException in an ExceptionBase under one fixed code, keeping the IOException as the
 * cause.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.ioexception;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.io.IOException;

public class ExceptionIO extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;
    /**
     * Public so other wrappers can reuse this code; ExceptionJDom and ExceptionEmail both refer to
     * ExceptionIO.
     */
    public static final String IO_EXCEPTION = "01-02-00583";

    public ExceptionIO(IOException ioException, Object... args) {
        super(ExceptionIO.IO_EXCEPTION, ioException, args);
    }
}
