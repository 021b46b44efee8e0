/*
 * Checks ToolJdom parsing, path lookup, XML output and schema validation. Paths are names
 * separated by dots, and the root's name may be given as the first step or left out. A missing
 * path gives null, malformed XML raises ExceptionJDom and a schema violation raises
 * ExceptionInvalidXML.
 */
package com.fenrevio.basementortools.tools.jdom;

import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionInvalidXML;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.jdom2.Element;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class ToolJdomTest {

    /**
     * Declares a root "nota" holding one or more "item" elements of type int.
     */
    private static final String XSD = "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
            + "<xs:element name=\"nota\"><xs:complexType><xs:sequence>"
            + "<xs:element name=\"item\" type=\"xs:int\" maxOccurs=\"unbounded\"/>"
            + "</xs:sequence></xs:complexType></xs:element></xs:schema>";

    @Test
    public void leCaminhosValidaEEscreveXml() throws Exception {
        Element nota = ToolJdom.getRootElement("<nota><emit><nome>Loja</nome></emit>"
                + "<det><prod>A</prod></det><det><prod>B</prod></det></nota>");
        assertEquals("Loja", ToolJdom.getContent(nota, "emit.nome"));
        // The same lookup with the root name written as the first step.
        assertEquals("Loja", ToolJdom.getContent(nota, "nota.emit.nome"));
        assertNull(ToolJdom.getContent(nota, "emit.cnpj"));
        // Every match is returned, in document order.
        assertEquals(Arrays.asList("A", "B"), ToolJdom.getContents(nota, "det.prod"));
        // Only the element itself is written, with no XML declaration and no extra whitespace.
        assertEquals("<emit><nome>Loja</nome></emit>", ToolJdom.toXml(nota.getChild("emit")));

        ToolJdom.validateXMLAgaintsSchema("<nota><item>1</item></nota>", new ByteArrayInputStream(XSD.getBytes()));
        try {
            // "x" is not an int, so validation against the schema must fail.
            ToolJdom.validateXMLAgaintsSchema("<nota><item>x</item></nota>", new ByteArrayInputStream(XSD.getBytes()));
            fail("item não é int");
        } catch (ExceptionInvalidXML ex) {
        }
        try {
            // An unclosed root element makes parsing fail.
            ToolJdom.getRootElement("<nota>");
            fail("xml incompleto");
        } catch (ExceptionJDom ex) {
        }
    }

    @Test
    public void usaACodificacaoDadaNosDoisSentidos() throws Exception {
        // Both the element and the document paths must keep the accented letter intact.
        assertEquals("José", ToolJdom.getRootElement("<nome>José</nome>").getText());
        assertEquals("José", ToolJdom.getDocument("<nome>José</nome>").getRootElement().getText());
    }

    @Test
    public void listaDeIrmaosNaoRepeteResultados() throws Exception {
        Element nota = ToolJdom.getRootElement("<nota><det><prod>A</prod></det><det><prod>B</prod></det>"
                + "<det><prod>C</prod></det></nota>");
        // Each of the three det elements is searched once with "det.prod", so every product
        // appears once instead of once per sibling.
        assertEquals(Arrays.asList("A", "B", "C"), ToolJdom.getContents(nota.getChildren("det"), "det.prod"));
    }
}
