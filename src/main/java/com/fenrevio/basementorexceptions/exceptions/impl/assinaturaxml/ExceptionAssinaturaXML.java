/*
 * Wraps each checked exception that XML parsing, transformation or signing can throw into one
 * ExceptionBase subtype. The original is kept as the cause, and its message is passed as the
 * parameter for the error text.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.assinaturaxml;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import javax.xml.crypto.MarshalException;
import javax.xml.crypto.dsig.XMLSignatureException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.xml.sax.SAXException;

public class ExceptionAssinaturaXML extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    /**
     * Every EnumAssinaturaXML constant has the same code, so each constructor yields the same
     * error code; only the cause and its message differ.
     */
    public ExceptionAssinaturaXML(MarshalException e) {
        super(EnumAssinaturaXML.TRANSFORMER_EXCEPTION.getErrorCode(), e, e.getMessage());
    }

    public ExceptionAssinaturaXML(XMLSignatureException e) {
        super(EnumAssinaturaXML.PARSER_CONFIGURATION_EXCEPTION.getErrorCode(), e, e.getMessage());

    }

    public ExceptionAssinaturaXML(ParserConfigurationException e) {
        super(EnumAssinaturaXML.XML_SIGNATURE_EXCEPTION.getErrorCode(), e, e.getMessage());
    }

    public ExceptionAssinaturaXML(TransformerException e) {
        super(EnumAssinaturaXML.MARSHAL_EXCEPTION.getErrorCode(), e, e.getMessage());
    }

    public ExceptionAssinaturaXML(SAXException e) {
        super(EnumAssinaturaXML.SAX_EXCEPTION.getErrorCode(), e, e.getMessage());
    }
}
