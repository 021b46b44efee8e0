package com.fenrevio.basementortools.tools.converter;

import com.fenrevio.basementortools.tools.finder.FinderRestrictionsFactory;
import com.fenrevio.basementortools.tools.finder.OpFinder;

public class ToolObjectConverter {

    /**
     * Only Basique Objects
     */
    public static Object convertStringToObject(String val, String classData) {
        if (val == null) {
            return null;
        }
        OpFinder finder = FinderRestrictionsFactory.getRestrictions(val, "dd/MM/yyyy HH:mm");
        return classData != null ? finder.convertValue(classData) : null;
    }
    /**
     * Only Basique Objects
     */
    public static Object convertStrNativeValue(String val, String classData){
        OpFinder finder = FinderRestrictionsFactory.getRestrictions(val);
        return finder.convertStrNativeValue(classData);
    }

    /**
     * Only Basique Objects
     */
    public static String convertValueToString(String val, Object classData) {
        OpFinder finder = FinderRestrictionsFactory.getRestrictions(val);
        return finder.convertValueToString(classData);
    }

}
