/*
 * Serializes objects to XML and reads them back with XStream, configuring a fresh instance on
 * every call. Each Pair either turns on annotation processing for a class or maps an alias to it.
 * setPairs also adds every Pair's class to XStream's allowed types. toXML falls back to the
 * object's runtime class when no Pair is given.
 */
package com.fenrevio.basementortools.tools.xtream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.util.LinkedList;
import java.util.List;

public class ToolXtreamXML {

    public static String toXML(Object e, Pair... aliases) {
        XStream xstram = defaultXtream();
        // With no Pair, the runtime class of e gets its annotations processed and is allowed.
        if (aliases.length == 0) {
            setPairs(xstram, new Pair(e.getClass()));
        } else {
            setPairs(xstram, aliases);
        }
        return xstram.toXML(e);
    }

    private static void setPairs(XStream xstream, Pair... aliases) {
        List list = new LinkedList();
        for (Pair cap : aliases) {
            if (cap.justClazz) {
                xstream.processAnnotations(cap.clazz);
            } else {
                xstream.alias(cap.aliases, cap.clazz);
            }
            list.add(cap.clazz);
        }
        // Classes named in the Pairs are added to the types XStream accepts when reading XML.
        xstream.allowTypes((Class[]) list.toArray(new Class[0]));
    }

    public static <T> T toObject(Class<T> clazz, String xml) {
        // The cast is unchecked, so a root element mapped to another type fails at the caller's
        // assignment, not here.
        return (T) toObject(xml, new Pair(clazz));
    }

    public static Object toObject(String xml, Pair... aliases) {
        XStream xstram = defaultXtream();
        setPairs(xstram, aliases);
        return xstram.fromXML(xml);
    }

    private static XStream defaultXtream() {
        return new XStream(new DomDriver());
    }

    /**
     * The one-argument constructor marks the class for annotation processing and leaves the alias
     * null; the two-argument one sets an explicit alias.
     */
    public static class Pair {

        private boolean justClazz;
        private Class<?> clazz;
        private String aliases;

        public Pair(String aliases, Class<?> clazz) {
            this.aliases = aliases;
            this.clazz = clazz;
            setJustClazz(false);
        }

        public Pair(Class<?> clazz) {
            this.clazz = clazz;
            setJustClazz(true);
        }

        public String getAliases() {
            return aliases;
        }

        public void setAliases(String aliases) {
            this.aliases = aliases;
        }

        public Class<?> getClazz() {
            return clazz;
        }

        public void setClazz(Class<?> clazz) {
            this.clazz = clazz;
        }

        public boolean isJustClazz() {
            return justClazz;
        }

        public void setJustClazz(boolean justClazz) {
            this.justClazz = justClazz;
        }
    }
}
