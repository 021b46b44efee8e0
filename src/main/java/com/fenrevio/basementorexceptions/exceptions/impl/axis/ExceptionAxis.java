/*
 * Turns a RemoteException or XMLStreamException into an ExceptionBase that carries the matching
 * EnumAxis code, the original exception and that exception's message.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.axis;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.rmi.RemoteException;

import javax.xml.stream.XMLStreamException;

/**
 * Códigos compreendidos nesta classe da exceção: de :
 *
 * <b>01-02-00612</b>
 * <br>Até :
 * <b>01-02-00613</b>
 *
 * @see ExceptionBase
 */
public class ExceptionAxis extends ExceptionBase {

    /**
     * Java chooses the overload by the argument's static type; a null argument throws
     * NullPointerException at exception.getMessage().
     */
    public ExceptionAxis (RemoteException exception) {
        super(EnumAxis.REMOTE_EXCEPTION.getErrorCode(),exception, exception.getMessage());
    }

    public ExceptionAxis (XMLStreamException exception) {
        super(EnumAxis.XML_STREAM_EXCEPTION.getErrorCode(),exception, exception.getMessage());
    }

    private static final long serialVersionUID = 2154057402964534029L;

}
