/*
 * Converts between strings and values of a named class. Each method gets an OpFinder from
 * FinderRestrictionsFactory for that class name and hands the conversion to it.
 */
package com.fenrevio.basementortools.tools.converter;

import com.fenrevio.basementortools.tools.finder.FinderRestrictionsFactory;
import com.fenrevio.basementortools.tools.finder.OpFinder;

public class ToolObjectConverter {

    /**
     * Only Basique Objects
     */
    public static Object convertStringToObject(String className, String value) {
        // A null class name returns null before any finder is looked up; the other two methods do
        // not check for it.
        if (className == null) {
            return null;
        }
        // Only this method passes a day/month/year hour:minute pattern to the factory. A null
        // value still builds the finder and then yields null.
        OpFinder finder = FinderRestrictionsFactory.getRestrictions(className, "dd/MM/yyyy HH:mm");
        return value != null ? finder.convertValue(value) : null;
    }
    /**
     * Only Basique Objects
     */
    public static Object convertStrNativeValue(String className, String value){
        OpFinder finder = FinderRestrictionsFactory.getRestrictions(className);
        return finder.convertStrNativeValue(value);
    }

    /**
     * Only Basique Objects
     */
    public static String convertValueToString(String className, Object value) {
        OpFinder finder = FinderRestrictionsFactory.getRestrictions(className);
        return finder.convertValueToString(value);
    }

}
