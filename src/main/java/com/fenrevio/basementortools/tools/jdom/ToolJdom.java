/*
 * Parses XML text or files into JDOM trees, validates XML text against an XSD, writes elements
 * back to text and reads element text by dotted paths such as "emit.nome". Each parse method
 * builds its own SAXBuilder over a Reader decoded with the charset of an EnumToolJdomEncoding; the
 * overloads without one use ISO_8889_1. JDOMException and IOException are wrapped in
 * ExceptionJDom. The path readers handle one segment per recursive call and return null or an
 * empty list, rather than throwing, when a segment is missing.
 */
package com.fenrevio.basementortools.tools.jdom;

import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionInvalidXML;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ToolJdom {

    public static Element getRootElement(String folhapresxml) throws ExceptionJDom {
        return getRootElement(folhapresxml, EnumToolJdomEncoding.ISO_8889_1);
    }

    public static Document getDocument(String folhapresxml) throws ExceptionJDom {
        return getDocument(folhapresxml, EnumToolJdomEncoding.ISO_8889_1);
    }

    /**
     * Returns the whole Document rather than its root, so the caller keeps the content that sits
     * outside the root element.
     */
    public static Document getDocument(String folhapresxml, EnumToolJdomEncoding encoding) throws ExceptionJDom {
        try {
            InputStream isFolhapres = new ByteArrayInputStream(folhapresxml.getBytes(encoding.value));
            // An unknown charset name in encoding.value makes this constructor throw
            // UnsupportedEncodingException, an IOException, so it ends in the second catch.
            Reader reader = new InputStreamReader(isFolhapres, encoding.value);
            InputSource is = new InputSource(reader);
            is.setEncoding(encoding.value);
            SAXBuilder builder = new SAXBuilder();
            // external entities are not resolved
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document document = builder.build(is);
            isFolhapres.close();
            reader.close();
            return document;
        } catch (JDOMException ex) {
            ex.printStackTrace();
            throw new ExceptionJDom(ex);
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ExceptionJDom(ex, "Text/XML: " + ex.getMessage());
        }
    }

    public static Element getRootElement(File file) throws ExceptionJDom {
        return getRootElement(file, EnumToolJdomEncoding.ISO_8889_1);
    }

    /**
     * Same parser setup as the String overloads, but reads from a FileInputStream; a missing or
     * unreadable file raises FileNotFoundException, an IOException, and is wrapped with the
     * "Text/XML: " prefix.
     */
    public static Element getRootElement(File file, EnumToolJdomEncoding encoding) throws ExceptionJDom {
        try (InputStream isFolhapres = new FileInputStream(file)) {
            Reader reader = new InputStreamReader(isFolhapres, encoding.value);
            InputSource is = new InputSource(reader);
            is.setEncoding(encoding.value);
            SAXBuilder builder = new SAXBuilder();
            // external entities are not resolved
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document document = builder.build(is);
            isFolhapres.close();
            reader.close();
            return document.getRootElement();
        } catch (JDOMException ex) {
            ex.printStackTrace();
            throw new ExceptionJDom(ex);
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ExceptionJDom(ex, "Text/XML: " + ex.getMessage());
        }
    }

    /**
     * Same steps as getDocument(String, EnumToolJdomEncoding), but returns only the root Element
     * of the built Document.
     */
    public static Element getRootElement(String folhapresxml, EnumToolJdomEncoding encoding) throws ExceptionJDom {
        try {
            InputStream isFolhapres = new ByteArrayInputStream(folhapresxml.getBytes(encoding.value));
            Reader reader = new InputStreamReader(isFolhapres, encoding.value);
            InputSource is = new InputSource(reader);
            is.setEncoding(encoding.value);
            SAXBuilder builder = new SAXBuilder();
            // external entities are not resolved
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document document = builder.build(is);
            isFolhapres.close();
            reader.close();
            return document.getRootElement();
        } catch (JDOMException ex) {
            ex.printStackTrace();
            throw new ExceptionJDom(ex);
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ExceptionJDom(ex, "Text/XML: " + ex.getMessage());
        }
    }

    /**
     * Schema compile errors and I/O failures become ExceptionJDom, and problems found in the
     * document become ExceptionInvalidXML; the method returns normally only when the validator
     * reports nothing.
     */
    public static void validateXMLAgaintsSchema(String xml, InputStream xsd) throws ExceptionJDom, ExceptionInvalidXML {
        try {
            SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            Source xsdSource = new StreamSource(xsd);
            Schema schema = schemaFactory.newSchema(xsdSource);
            Validator validator = schema.newValidator();
            // no external DTDs are loaded while validating the document
            validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            Source source = new StreamSource(new ByteArrayInputStream(xml.getBytes()));
            final List<SAXParseException> exceptions = new LinkedList<>();
            // No callback rethrows, so validation runs past the first problem, and warnings,
            // errors and fatal errors all end up in the list.
            ErrorHandler errorHandler = new ErrorHandler() {
                @Override
                public void warning(SAXParseException exception)
                        throws SAXException {
                    exceptions.add(exception);
                }

                @Override
                public void fatalError(SAXParseException exception)
                        throws SAXException {
                    exceptions.add(exception);
                }

                @Override
                public void error(SAXParseException exception)
                        throws SAXException {
                    exceptions.add(exception);
                }
            };
            validator.setErrorHandler(errorHandler);
            validator.validate(source);
            System.out.println("XML succesfully validated.");
            // Any recorded entry, even a warning, counts as invalid; the exception carries the
            // whole list and the original XML text.
            if (exceptions.size() > 0) {
                throw new ExceptionInvalidXML(exceptions, xml);
            }
        } catch (SAXException ex) {
            throw new ExceptionJDom(ex);
        } catch (IOException ex) {
            throw new ExceptionJDom(ex, "Text/XML: " + ex.getMessage());
        }
    }

    public static String toXml(Element el) {
        XMLOutputter outputter = new XMLOutputter();
        return outputter.outputString(el);
    }

    /**
     * Returns the text at the dotted path tag below aUnidade, or null if aUnidade is null or a
     * segment is missing. For <nota><emit><nome>X</nome></emit></nota> and "emit.nome", it finds
     * child emit, recurses with "nome" and returns "X". On the same root, "nota.emit.nome" also
     * gives "X", because a segment equal to the element's own name selects that element.
     */
    public static String getContent(Element aUnidade, String tag, Namespace namespace) {
        if (aUnidade == null) {
            return null;
        }
        // This holds the first dot, so the path is consumed from left to right; a tag that starts
        // with a dot has index 0 and is treated as a single segment.
        int dotIndex = tag.indexOf(".");
        if (dotIndex > 0) {
            String pai = tag.substring(0, dotIndex);
            String resto = tag.substring(dotIndex + 1);
            Element child = aUnidade.getChild(pai, namespace);
            // If no child has the segment name but the current element does, the current element
            // stands in. Otherwise child stays null and the recursive call returns null.
            if (child == null) {
                if (aUnidade.getName().equals(pai)) {
                    child = aUnidade;
                }
            }
            return getContent(child, resto, namespace);
        } else {
            // At the last segment, the element itself is checked first, ignoring case, before any
            // child is looked up.
            if (aUnidade.getName().equalsIgnoreCase(tag)) {
                return aUnidade.getText();
            }
            Element e = aUnidade.getChild(tag, namespace);
            if (e != null && e.getName().equalsIgnoreCase(tag)) {
                return e.getText();
            }
            return null;
        }
    }

    /**
     * List form of getContent: each segment replaces the current elements with all their children
     * of that name. The last segment adds the text of the first matching child of each element, in
     * input order, so an empty result means no hits.
     */
    public static List<String> getContents(List<Element> aUnidades, String tag, Namespace namespace) {
        int dotIndex = tag.indexOf(".");
        if (dotIndex > 0) {
            String pai = tag.substring(0, dotIndex);
            String resto = tag.substring(dotIndex + 1);
            List<Element> unidades = new LinkedList<>();
            for (Element aUnidade : aUnidades) {
                List<Element> childs = aUnidade.getChildren(pai, namespace);
                // If an element has no children with the segment name, the element itself stands in
                // when its own name equals the segment.
                if (childs == null || childs.isEmpty()) {
                    childs = new LinkedList<>();
                    if (aUnidade.getName().equalsIgnoreCase(pai)) {
                        childs.add(aUnidade);
                    }
                }
                unidades.addAll(childs);
            }
            return getContents(unidades, resto, namespace);
        } else {
            List<String> strings = new LinkedList<>();
            for (Element aUnidade : aUnidades) {
                // Unlike getContent, the last segment matches only children; an element whose own
                // name is the tag adds nothing.
                Element child = aUnidade.getChild(tag, namespace);
                if (child != null && child.getName().equalsIgnoreCase(tag)) {
                    strings.add(child.getText());
                }
            }
            return strings;
        }
    }

    /**
     * This and the other overloads without a namespace argument use Namespace.NO_NAMESPACE for
     * every lookup.
     */
    public static List<String> getContents(List<Element> aUnidades, String tag) {
        return getContents(aUnidades, tag, Namespace.NO_NAMESPACE);
    }

    public static String getContent(Element aUnidade, String tag) {
        return getContent(aUnidade, tag, Namespace.NO_NAMESPACE);
    }

    public static List<String> getContents(Element aUnidade, String tag) {
        List<Element> toProcess = Arrays.asList(aUnidade);
        return getContents(toProcess, tag, Namespace.NO_NAMESPACE);
    }

    public static List<String> getContents(Element aUnidade, String tag, Namespace namespace) {
        List<Element> toProcess = Arrays.asList(aUnidade);
        return getContents(toProcess, tag, namespace);
    }

    /**
     * value is the Java charset name passed to InputStreamReader and InputSource.
     */
    public enum EnumToolJdomEncoding {

        ISO_8889_1("ISO-8859-1"), UTF_8("UTF-8");
        private final String value;

        private EnumToolJdomEncoding(String value) {
            this.value = value;
        }
    }
}
