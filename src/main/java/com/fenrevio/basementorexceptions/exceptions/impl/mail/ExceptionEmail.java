/*
 * Turns mail-sending failures into ExceptionBase instances. Each wrapping overload picks an
 * EnumExcepEmail code from the exception's declared type and passes the cause plus its message.
 * The enum overload covers cases with no exception, such as PORTA_EMAIL_INVALIDA.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.mail;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

public class ExceptionEmail extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    /**
     * Overloads are chosen at compile time by static type. A NoSuchAlgorithmException held in a
     * GeneralSecurityException variable gets GENERAL_SECURITY_EXCEPTION, not
     * NO_SUCH_ALGORITHM_EXCEPTION.
     */
    public ExceptionEmail(GeneralSecurityException e, Object... args) {
        super(EnumExcepEmail.GENERAL_SECURITY_EXCEPTION.getErrorCode(), e, e.getMessage());
    }

    /**
     * The only overload that forwards the caller's arguments; use it for codes that have no
     * underlying exception.
     */
    public ExceptionEmail(EnumExcepEmail email, Object... args) {
        super(email.getErrorCode(), args);
    }

    /**
     * AddressException extends MessagingException, so this more specific overload wins only when
     * the argument's static type is AddressException.
     */
    public ExceptionEmail(AddressException e, Object... args) {
        super(EnumExcepEmail.ADDRESS_EXCEPTION.getErrorCode(), e, e.getMessage());
    }

    public ExceptionEmail(MessagingException e, Object... args) {
        super(EnumExcepEmail.MESSAGE_EXCEPTION.getErrorCode(), e, e.getMessage());
    }

    public ExceptionEmail(IOException e, Object... args) {
        super(EnumExcepEmail.IO_EXCEPTION.getErrorCode(), e, e.getMessage());
    }

    /**
     * Reuses the same IO_EXCEPTION code as the IOException overload, so both paths report one mail
     * IO code.
     */
    public ExceptionEmail(ExceptionIO e, Object... args) {
        super(EnumExcepEmail.IO_EXCEPTION.getErrorCode(), e, e.getMessage());

    }

    /**
     * Chosen over the GeneralSecurityException overload because NoSuchAlgorithmException is the
     * narrower type.
     */
    public ExceptionEmail(NoSuchAlgorithmException e, Object... args) {
        super(EnumExcepEmail.NO_SUCH_ALGORITHM_EXCEPTION.getErrorCode(), e, e.getMessage());
    }
}
