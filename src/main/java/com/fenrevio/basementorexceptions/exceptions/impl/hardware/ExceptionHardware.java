/*
 * Creates ExceptionBase instances either from an EnumExcepHardware constant or from a caught
 * exception whose type picks the constant. The caught exception and its message are passed on.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.hardware;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.usb.UsbDisconnectedException;
import javax.usb.UsbException;
import javax.usb.UsbNotActiveException;

public class ExceptionHardware extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    /**
     * An IOException argument binds here rather than to the varargs form, because fixed-arity
     * overloads are matched first.
     */
    public ExceptionHardware(EnumExcepHardware erro, IOException thrwbl) {
        super(erro.getErrorCode(), thrwbl);
    }

    public ExceptionHardware(EnumExcepHardware erro, Object... obs) {
        super(erro.getErrorCode(), obs);
    }

    public ExceptionHardware(UsbException ex) {
        super(EnumExcepHardware.USB_EXCEPTION.getErrorCode(), ex, ex.getMessage());
    }

    /**
     * UnsupportedEncodingException extends IOException, but a lone argument lands here; when an
     * erro comes first, it goes to the IOException constructor instead.
     */
    public ExceptionHardware(UnsupportedEncodingException ex) {
        super(EnumExcepHardware.UNSUPPORTED_ENCODING_EXCEPTION.getErrorCode(), ex, ex.getMessage());
    }

    /**
     * Subclasses such as NumberFormatException also resolve here.
     */
    public ExceptionHardware(IllegalArgumentException ex) {
        super(EnumExcepHardware.ILLEGAL_ARGUMENT.getErrorCode(), ex, ex.getMessage());
    }

    public ExceptionHardware(UsbDisconnectedException ex) {
        super(EnumExcepHardware.USB_DISCONNECTED.getErrorCode(), ex, ex.getMessage());
    }

    public ExceptionHardware(UsbNotActiveException ex) {
        super(EnumExcepHardware.USB_NOT_ACTIVE.getErrorCode(), ex, ex.getMessage());
    }

}
