/*
 * Turns JDK reflection exceptions into ExceptionBase instances. Each constructor picks the
 * matching EnumReflection code and passes the caught exception and its message, so a caller wraps
 * a failure in one call. Java picks the overload by static type, so a NumberFormatException, a
 * subclass of IllegalArgumentException, lands on the ILLEGAL_ARGUMENT constructor.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reflection;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class ExceptionReflection extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    /**
     * Used when no JDK exception is being wrapped; the caller picks the code and supplies the
     * message arguments.
     */
    public ExceptionReflection(EnumReflection enumErros, Object... args) {
        super( enumErros.getErrorCode(), args );
    }

    public ExceptionReflection(ClassNotFoundException e) {
        super( EnumReflection.CLASS_NOT_FOUND.getErrorCode(), e, e.getMessage() );
    }

    public ExceptionReflection(InstantiationException e) {
        super( EnumReflection.INSTANTIATION.getErrorCode(), e, e.getMessage() );
    }

    public ExceptionReflection(IllegalAccessException e) {
        super( EnumReflection.ILLEGAL_ACCESS.getErrorCode(), e, e.getMessage() );
    }

    public ExceptionReflection(NoSuchFieldException e) {
        super( EnumReflection.NO_SUCH_FIELD.getErrorCode(), e, e.getMessage() );
    }

    public ExceptionReflection(NoSuchMethodException e) {
        super( EnumReflection.NO_SUCH_METHOD.getErrorCode(), e, e.getMessage() );
    }

    public ExceptionReflection(InvocationTargetException e) {
        super( EnumReflection.INVOCATION_TARGET.getErrorCode(), e, e.getMessage() );
    }

    public ExceptionReflection(IllegalArgumentException e) {
        super( EnumReflection.ILLEGAL_ARGUMENT.getErrorCode(), e, e.getMessage() );
    }

    public ExceptionReflection(SecurityException e) {
        super( EnumReflection.SECURITY_EXCEPTION.getErrorCode(), e, e.getMessage() );
    }

    /**
     * An IOException is reported under ExceptionIO.IO_EXCEPTION instead of an EnumReflection code.
     */
    public ExceptionReflection(IOException e) {
        super( ExceptionIO.IO_EXCEPTION, e, e.getMessage() );
    }
}
