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

    public ExceptionCertificadoKeyStore(EnumCertificado mensagem, Object... args) {
        super(mensagem, args);
    }

    public ExceptionCertificadoKeyStore(KeyStoreException exception) {
        super(EnumCertificado.KEY_STORE_EXCEPTION, exception, exception.getMessage());
    }

    public ExceptionCertificadoKeyStore(UnrecoverableKeyException exception) {
        super(EnumCertificado.KEY_STORE_EXCEPTION, exception, exception.getMessage());
    }

    public ExceptionCertificadoKeyStore(IOException exception) {
        super(EnumCertificado.KEY_STORE_EXCEPTION, exception, exception.getMessage());
    }

    public ExceptionCertificadoKeyStore(NoSuchAlgorithmException exception) {
        super(EnumCertificado.KEY_STORE_EXCEPTION, exception, exception.getMessage());
    }

    public ExceptionCertificadoKeyStore(CertificateException exception) {
        super(EnumCertificado.CERTIFICATE_EXCEPTION, exception, exception.getMessage());
    }

    public ExceptionCertificadoKeyStore(UnrecoverableEntryException exception) {
        super(EnumCertificado.CERTIFICATE_EXCEPTION, exception, exception.getMessage());
    }

    public ExceptionCertificadoKeyStore(InvalidAlgorithmParameterException exception) {
        super(EnumCertificado.INVALID_ALGORITHM, exception, exception.getMessage());
    }

    public ExceptionCertificadoKeyStore(KeyManagementException exception) {
        super(EnumCertificado.KEY_STORE_EXCEPTION, exception, exception.getMessage());
    }

    private static final long serialVersionUID = 2154057402964534029L;

}
