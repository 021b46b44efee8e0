/*
 * Creates ExceptionBase instances from either an EnumExcepGoogle constant or a caught exception.
 * The constructor that runs fixes the code, and a caught exception contributes its message.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.google;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;

import java.io.IOException;
import java.net.MalformedURLException;

import org.jdom2.JDOMException;

public class ExceptionGoogle extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    public ExceptionGoogle(EnumExcepGoogle erro, Object... obs) {
        super(erro.getErrorCode(), obs);
    }

    /**
     * A lone MalformedURLException with no msg resolves to the IOException constructor instead,
     * because MalformedURLException extends IOException.
     */
    public ExceptionGoogle(MalformedURLException e, String msg) {
        super(EnumExcepGoogle.MALFORMED_URL.getErrorCode(), msg, e.getMessage());
    }

    public ExceptionGoogle(IOException e) {
        super(ExceptionIO.IO_EXCEPTION, e.getMessage());
    }

    public ExceptionGoogle(JDOMException e) {
        super(ExceptionJDom.JDOM_EXCEPTION, e.getMessage());
    }

    /**
     * A single String argument resolves here rather than to the varargs constructor, because
     * fixed-arity matches are tried first.
     */
    public ExceptionGoogle(EnumExcepGoogle erro, String msg) {
        super(erro.getErrorCode(), msg);
    }

}
