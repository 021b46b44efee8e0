/*
 * Exception that either takes an EnumExcepWebService code or derives one from the caught
 * exception. RemoteException maps to REMOTE_EXCEPTION, and IOException and ExceptionIO map to
 * ExceptionIO.IO_EXCEPTION.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.webservice;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.IOException;
import java.rmi.RemoteException;

public class ExceptionWebService extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public ExceptionWebService(EnumExcepWebService enumErros, IOException e) {
        super( enumErros.getErrorCode(), e );
    }

    public ExceptionWebService(EnumExcepWebService enumErros, Object... args) {
        super( enumErros.getErrorCode(), args );
    }

    /**
     * RemoteException extends IOException, so a lone RemoteException matches this more specific
     * overload and gets REMOTE_EXCEPTION instead of the IO code.
     */
    public ExceptionWebService(RemoteException e, Object... args) {
        super( EnumExcepWebService.REMOTE_EXCEPTION.getErrorCode(), e, args );
    }

    public ExceptionWebService(IOException e, Object... args) {
        super( ExceptionIO.IO_EXCEPTION, e, e.getMessage(), args );
    }

    public ExceptionWebService(ExceptionIO e, Object... args) {
        super( ExceptionIO.IO_EXCEPTION, e, e.getMessage(), args );
    }
}
