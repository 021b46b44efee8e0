/*
 * Checks that ToolXtreamXML writes a bean as indented XML under its XStream alias and reads it
 * back. It checks that a Pair can give a class another element name for writing and reading, and
 * that reading accepts only the classes named in the pairs.
 */
package com.fenrevio.basementortools.tools.xtream;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.security.ForbiddenClassException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ToolXtreamXMLTest {

    @XStreamAlias("midia")
    public static class Midia {
        String url;
        int duracao;
    }

    @Test
    public void converteObjetoEXml() {
        Midia midia = new Midia();
        midia.url = "http://127.0.0.1/v.mp4";
        midia.duracao = 30;
        String xml = ToolXtreamXML.toXML(midia);
        // Fields appear in declaration order, indented by two spaces, with no XML declaration and
        // no trailing newline.
        assertEquals("<midia>\n  <url>http://127.0.0.1/v.mp4</url>\n  <duracao>30</duracao>\n</midia>", xml);
        assertEquals(30, ToolXtreamXML.toObject(Midia.class, xml).duracao);

        // The pair's name "video" takes the place of the annotated "midia"; reading needs the same
        // pair to map the element back to Midia.
        String comAlias = ToolXtreamXML.toXML(midia, new ToolXtreamXML.Pair("video", Midia.class));
        Midia lida = (Midia) ToolXtreamXML.toObject(comAlias, new ToolXtreamXML.Pair("video", Midia.class));
        assertEquals(midia.url, lida.url);
        try {
            // only the classes named in the pairs may be read
            ToolXtreamXML.toObject("<" + ToolXtreamXMLTest.class.getName() + "/>", new ToolXtreamXML.Pair(Midia.class));
            fail("classe não permitida");
        } catch (ForbiddenClassException ex) {
        }
    }
}
