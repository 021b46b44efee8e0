/*
 * Inspects throwables. It searches the printed stack trace text for a message, walks the cause
 * chain looking for an exception class, and renders the chain as text. Several methods wrap the
 * given throwable in a new Exception, which makes the throwable itself the first cause examined.
 * Both text renderers recurse to the deepest cause first, so the root cause appears at the top of
 * the output.
 */
package com.fenrevio.basementortools.tools.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ToolException {

    public static Boolean findMessage(Throwable throwable, String msg) {
        return findMessage(throwable, msg, false);
    }

    public static Boolean findMessage(Throwable throwable, String msg, boolean matches) {
        // Printing the wrapper also prints the given throwable and all its causes as "Caused by"
        // sections.
        Throwable ex = new Exception(throwable);
        StringWriter errors = new StringWriter();
        ex.printStackTrace(new PrintWriter(errors));
        // Spaces are removed and both sides lowercased. For example, "Null Pointer" matches a
        // trace containing "java.lang.NullPointerException".
        if (errors.toString().replaceAll(" ", "").toLowerCase().contains(msg.replaceAll(" ", "").toLowerCase())) {
            return true;
        }
        return false;
    }

    public static Boolean findException(Throwable throwable, Throwable exception) {
        // Wrapping makes the given throwable the first cause compared. The match is on the exact
        // class, so a subclass of the target does not count.
        Throwable ex = new Exception(throwable);
        while (ex != null){
            if (ex.getCause() != null){
                if (ex.getCause().getClass().equals(exception.getClass())){
                    return true;
                }
            }
            ex = ex.getCause();
        }
        if (ex != null && ex.getMessage() != null && ex.getCause() != null){
            if (ex.getCause().getClass().equals(exception.getClass())){
                return true;
            }
        }
        return false;
    }

    public static Boolean findException(Throwable throwable, String exception) {
        Throwable ex = new Exception(throwable);
        while (ex != null){
            if (ex.getCause() != null){
                // The name is compared case-insensitively, so "java.io.ioexception" matches
                // IOException.
                if (ex.getCause().getClass().getCanonicalName().equalsIgnoreCase(exception)){
                    return true;
                }
            }
            ex = ex.getCause();
        }
        if (ex != null && ex.getMessage() != null && ex.getCause() != null){
            if (ex.getCause().getClass().getCanonicalName().equalsIgnoreCase(exception)){
                return true;
            }
        }
        return false;
    }

    /**
     * Recursion appends causes before the throwable. For example, A caused by B yields "\nB\nA".
     */
    public static String toString(Throwable ex) {
        StringBuilder str = new StringBuilder();
        if (ex != null) {
            if (ex.getCause() != null) {
                str.append(toString(ex.getCause()));
            }
            str.append("\n");
            str.append(ex.toString());
        }
        return str.toString();
    }

    /**
     * A null argument gives an empty string.
     */
    public static String getFullPrintStrack(Exception throwable) {
        StringBuilder fullTrac = new StringBuilder();
        processStraceError(throwable, fullTrac);
        return fullTrac.toString();
    }

    private static StringBuilder processStraceError(Throwable throwable, StringBuilder strace) {
        if (throwable == null) {
            return strace;
        }
        if (throwable.getCause() != null) {
            // the recursive call writes into the same builder
            processStraceError(throwable.getCause(), strace);
        }
        // Each throwable's toString is followed by its frames, one tab-indented line each, after
        // all of its causes.
        strace.append(throwable.toString());
        strace.append("\n");
        for (StackTraceElement str : throwable.getStackTrace()) {
            strace.append("\t" + str);
            strace.append("\n");
        }
        return strace;
    }
}
