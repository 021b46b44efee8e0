/*
 * Reports XML that failed validation under one fixed code. Beyond what ExceptionBase holds, it
 * carries the list of SAX parse errors and the XML text, so callers can inspect each error against
 * the source.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.jdom;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

import java.util.List;

import org.xml.sax.SAXParseException;

public class ExceptionInvalidXML extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    private final static String INVALID_XML = "01-02-00609";
    private final List<SAXParseException> erros;
    private final String xml;

    public ExceptionInvalidXML(List<SAXParseException> erros, String xml) {
        super(INVALID_XML);
        // The list and the string are stored as given, with no copy; getErros returns that same
        // list reference.
        this.erros = erros;
        this.xml = xml;
    }

    public List<SAXParseException> getErros() {
        return erros;
    }

    public String getXml() {
        return xml;
    }
}
