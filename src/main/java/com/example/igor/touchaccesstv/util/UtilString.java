/*
 * Base64-encodes and decodes strings with the platform default charset and Base64.DEFAULT, which
 * wraps long output and ends it with a newline.
 */
package com.example.igor.touchaccesstv.util;

import android.util.Base64;

public class UtilString {

    public static String encode(String str){
        return new String(Base64.encode(str.getBytes(), Base64.DEFAULT));
    }

    public static String decode(String str){
        return new String(Base64.decode(str, Base64.DEFAULT));
    }
}
