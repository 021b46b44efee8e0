/*
 * Value-object helpers: equalsVO compares two objects by an id read through a getter found by
 * reflection, the hashCode overloads hash one value, and toString fills a MessageFormat pattern
 * with arguments turned into Strings.
 */
package com.fenrevio.basementortools.tools.vo;

import com.fenrevio.basementortools.tools.vo.equals.IdProperty;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ToolBaseMethodsVO {

    /**
     * With HashCodeBuilder's default seed 17 and multiplier 37, a null value hashes to 17*37 =
     * 629.
     */
    public static int hashCode(Number valor) {
        return new HashCodeBuilder().append(valor).toHashCode();
    }

    public static int hashCode(String valor) {
        return new HashCodeBuilder().append(valor).toHashCode();
    }

    public static boolean equalsVO(Object thisObj, Object other) {
        try {
            if (other != null && thisObj != null) {
                // Passes only when other's class is thisObj's class or a subclass of it, so a base
                // instance can match a subclass instance but not the reverse.
                if (thisObj.getClass().isAssignableFrom(other.getClass())) {
                    IdProperty ann = thisObj.getClass().getAnnotation(IdProperty.class);
                    String nameProp = "identificador";
                    if (ann != null) {
                        nameProp = ann.name();
                    }

                    // The getter name is built from the property, e.g. identificador gives
                    // getIdentificador; an empty name throws here, and this or any reflection
                    // failure is logged and rethrown as RuntimeException.
                    String met = "get" + nameProp.substring(0, 1).toUpperCase() + nameProp.substring(1);
                    Method method = thisObj.getClass().getMethod(met);

                    Object id1 = method.invoke(thisObj);
                    Object id2 = method.invoke(other);

                    // Two null ids count as equal only for the same instance; a single null id
                    // gives false through EqualsBuilder.
                    if (id1 == null && id2 == null) {
                        return thisObj == other;
                    }
                    return new EqualsBuilder().append(id1, id2).isEquals();
                }
            }
        } catch (Exception ex) {
            Logger.getLogger(ToolBaseMethodsVO.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        }
        return false;
    }

    public static String toString(String padrao, Object... object) {
        String[] s = new String[object.length];
        for (int i = 0; i < object.length; ++i) {
            // Converting each argument to a String first keeps MessageFormat from applying number
            // or date formatting; null becomes "null".
            s[i] = String.valueOf(object[i]);
        }
        return MessageFormat.format(padrao, s);
    }

    public static String toString(Object... object) {
        return toString("{0}", object);
    }

}
