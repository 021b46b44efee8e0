/*
 * Narrower subtype of ExceptionCertificado: every constructor forwards its argument to the parent
 * constructor with the same parameter type. Codes, cause and message are therefore identical,
 * while callers can catch this type separately.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.certificado;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

public class ExceptionCertificadoKeyStore extends ExceptionCertificado {

    /**
     * The parameter types mirror the parent's one-to-one. If an overload is added to
     * ExceptionCertificado, a matching one must be added here, or this type cannot accept that
     * exception.
     */
    public ExceptionCertificadoKeyStore(EnumCertificado mensagem, Object... args) {
        super(mensagem, args);
    }

    public ExceptionCertificadoKeyStore(KeyStoreException exception) {
        super(exception);
    }

    public ExceptionCertificadoKeyStore(UnrecoverableKeyException exception) {
        super(exception);
    }

    public ExceptionCertificadoKeyStore(IOException exception) {
        super(exception);
    }

    public ExceptionCertificadoKeyStore(NoSuchAlgorithmException exception) {
        super(exception);
    }

    public ExceptionCertificadoKeyStore(CertificateException exception) {
        super(exception);
    }

    public ExceptionCertificadoKeyStore(UnrecoverableEntryException exception) {
        super(exception);
    }

    public ExceptionCertificadoKeyStore(InvalidAlgorithmParameterException exception) {
        super(exception);
    }

    public ExceptionCertificadoKeyStore(KeyManagementException exception) {
        super(exception);
    }

    /**
     * Uses the same serialVersionUID value as its parent.
     */
    private static final long serialVersionUID = 2154057402964534029L;

}
