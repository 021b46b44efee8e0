/*
 * Wraps a DecoderException under the single fixed code 01-02-00585, passing the exception itself
 * to ExceptionBase; unlike the sibling classes, it forwards no message arguments.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.decoder;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import org.apache.commons.codec.DecoderException;

/**
 * Códigos compreendidos nesta classe da exceção: de :
 *
 * <b>01-02-00585</b>
 * <br>Até :
 * <b>01-02-00585</b>
 *
 */
public class ExceptionDecodeHexString64 extends ExceptionBase {

    private final static String DECODER_EXCEPTION = "01-02-00585";

    public ExceptionDecodeHexString64(DecoderException exception) {
        super(DECODER_EXCEPTION, exception);
    }

    private static final long serialVersionUID = 2154057402964534029L;

}
