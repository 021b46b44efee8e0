/*
 * Turns XML-handling failures into ExceptionBase instances, choosing the code by the source
 * exception's type. JDOM and SAX errors each have their own code and forward the original message.
 * IO errors reuse ExceptionIO's code and take a message from the caller.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.jdom;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.IOException;

import org.jdom2.JDOMException;
import org.xml.sax.SAXException;

public class ExceptionJDom extends ExceptionBase {

    private static final long serialVersionUID = 2154057402964534029L;

    public static final String JDOM_EXCEPTION = "01-02-00581";
    public static final String SAX_EXCEPTION = "01-02-00582";

    public ExceptionJDom(JDOMException jdomException) {
        super(JDOM_EXCEPTION, jdomException, jdomException.getMessage());
    }

    public ExceptionJDom(SAXException saxException) {
        super(SAX_EXCEPTION, saxException, saxException.getMessage());
    }

    /**
     * Unlike the other two constructors, this one takes the argument text from the caller instead
     * of the IOException's message, and it shares its code with ExceptionIO.
     */
    public ExceptionJDom(IOException ioException, String message) {
        super(ExceptionIO.IO_EXCEPTION, ioException, message);
    }
}
