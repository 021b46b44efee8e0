/*
 * Sends each error both to the Android log and to Mint; the Class overloads use the canonical
 * class name as the tag and, if no text is given, the exception's own message.
 */
package com.example.igor.touchaccesstv.logger;

import android.util.Log;

import com.splunk.mint.Mint;

public class LoggerUtil {

    public static void logError(String tag, String message, Throwable throwable){
        Log.e(tag, message, throwable);
        Mint.logException(new Exception(throwable));
    }

    public static void logError(Class clazz, String message, Throwable throwable){
        logError(clazz.getCanonicalName(), message, throwable);
    }

    public static void logError(Class clazz, Throwable throwable){
        logError(clazz, throwable.getMessage(), throwable);
    }
}
