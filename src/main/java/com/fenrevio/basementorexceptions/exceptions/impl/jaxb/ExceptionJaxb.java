/*
 * Wraps a JAXBException under one fixed code, keeping it as the cause and passing its message as
 * the single argument.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.jaxb;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import javax.xml.bind.JAXBException;

public class ExceptionJaxb extends ExceptionBase {

    private static final long serialVersionUID = 655219881942770359L;
    private static final String ERROR_CODE = "01-02-00584";

    public ExceptionJaxb(JAXBException jaxbException) {
        // A null jaxbException throws a NullPointerException from getMessage here.
        super(ExceptionJaxb.ERROR_CODE, jaxbException, jaxbException.getMessage());
    }
}
