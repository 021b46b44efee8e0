/*
 * Builds ExceptionBase instances for certificate and key-store failures: one constructor takes an
 * EnumCertificado constant plus message arguments, and the others wrap a caught security or I/O
 * exception under a fixed code, keeping it as the cause and passing its message along.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.certificado;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

/**
 * Códigos compreendidos nesta classe da exceção: de :
 *
 * <b>01-02-00583</b>
 * <br>Até :
 * <b>01-02-00606</b>
 *
 * @see ExceptionBase
 */
public class ExceptionCertificado extends ExceptionBase {
    
    /**
     * The constant's code and the caller's args go to ExceptionBase unchanged; a null constant
     * throws NullPointerException.
     */
    public ExceptionCertificado(EnumCertificado mensagem, Object... args) {
        super(mensagem.getErrorCode(), args);
    }
    
    /**
     * Each wrapping constructor calls exception.getMessage(), so passing null throws
     * NullPointerException.
     */
    public ExceptionCertificado(KeyStoreException exception) {
        super(EnumCertificado.KEY_STORE_EXCEPTION.getErrorCode(), exception, exception.getMessage());
    }
    
    public ExceptionCertificado(UnrecoverableKeyException exception) {
        super(EnumCertificado.UNRECOVERABLE_KEY.getErrorCode(), exception, exception.getMessage());
    }
    
    /**
     * Subclasses of IOException also select this overload and get code 01-02-00583.
     */
    public ExceptionCertificado(IOException exception) {
        super(EnumCertificado.IO_EXCEPTION.getErrorCode(), exception, exception.getMessage());
    }
    
    public ExceptionCertificado(NoSuchAlgorithmException exception) {
        super(EnumCertificado.NO_SUCH_ALGORITHM.getErrorCode(), exception, exception.getMessage());
    }
    
    public ExceptionCertificado(CertificateException exception) {
        super(EnumCertificado.CERTIFICATE_EXCEPTION.getErrorCode(), exception, exception.getMessage());
    }
    
    /**
     * UnrecoverableEntryException reuses the CERTIFICATE_EXCEPTION code 01-02-00597, which is the
     * same value UNRECOVERABLE_KEY holds.
     */
    public ExceptionCertificado(UnrecoverableEntryException exception) {
        super(EnumCertificado.CERTIFICATE_EXCEPTION.getErrorCode(), exception, exception.getMessage());
    }
    
    public ExceptionCertificado(InvalidAlgorithmParameterException exception) {
        super(EnumCertificado.INVALID_ALGORITHM.getErrorCode(), exception, exception.getMessage());
    }
    
    /**
     * KeyManagementException is reported under the KEY_STORE_EXCEPTION code, 01-02-00604.
     */
    public ExceptionCertificado(KeyManagementException exception) {
        super(EnumCertificado.KEY_STORE_EXCEPTION.getErrorCode(), exception, exception.getMessage());
    }
    
    private static final long serialVersionUID = 2154057402964534029L;
    
}
