/*
 * Looks up message templates by key in five resource bundles (messages, errors, dialogs, reports,
 * textdetails) for the default locale, and fills their placeholders with MessageFormat. getMsg
 * searches four of these bundles in a fixed order, while each other lookup method searches a
 * single bundle. A key found in none of the searched bundles is returned unchanged. Each bundle is
 * loaded on first use and cached in a static field, so the default locale in force at that first
 * load applies to every later call. Only getErrorMsg preformats Double, Float and Date arguments
 * and turns null arguments into the text "null".
 */
package com.fenrevio.basementormessages;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

public class MessagesBaseMentor {

    /**
     * Pattern used by formatDate: day/month/year followed by 24-hour time with seconds.
     */
    private static String DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";
    /**
     * Each bundle field stays null until its getter first loads it.
     */
    private static ResourceBundle resourceBundle;
    private static ResourceBundle resourceBundleReports;
    private static ResourceBundle resourceBundleDetails;
    private static ResourceBundle resourceBundleError;
    private static ResourceBundle resourceBundleDialog;

    /**
     * A null code returns null without loading any bundle. Search order is messages, errors,
     * dialogs, reports, so a key present in several bundles resolves to the first. The textdetails
     * bundle is not searched here.
     */
    public static String getMsg(String codeMessage, Object... obj) {
        if (codeMessage == null) {
            return null;
        }
        ResourceBundle rBase = getResourceBundle();
        ResourceBundle rErrors = getResourceBundleErrors();
        ResourceBundle rDialog = getResourceBundleDialog();
        ResourceBundle rReports = getResourceBundleReports();

        if (rBase.containsKey(codeMessage)) {
            return MessageFormat.format(rBase.getString(codeMessage), obj);
        } else if (rErrors.containsKey(codeMessage)) {
            return MessageFormat.format(rErrors.getString(codeMessage), obj);
        } else if (rDialog.containsKey(codeMessage)) {
            return MessageFormat.format(rDialog.getString(codeMessage), obj);
        } else if (rReports.containsKey(codeMessage)) {
            return MessageFormat.format(rReports.getString(codeMessage), obj);
        }
        return codeMessage;
    }

    /**
     * Searches only the messages bundle and passes the arguments to MessageFormat as given.
     */
    public static String getDefMsg(String codeMessage, Object... obj) {
        ResourceBundle resourceBund = getResourceBundle();
        if (resourceBund.containsKey(codeMessage)) {
            return MessageFormat.format(resourceBund.getString(codeMessage), obj);
        }
        return codeMessage;
    }

    /**
     * Unlike getMsg, a null code yields a fixed text instead of null. The errors bundle is loaded
     * before that check.
     */
    public static String getErrorMsg(String codeMessage, Object... obj) {
        ResourceBundle resourceBund = getResourceBundleErrors();
        if (codeMessage == null) {
            return "codemessage can't be null";
        }
        if (resourceBund.containsKey(codeMessage)) {
            // The arguments go through processFormattData, so numbers and dates reach
            // MessageFormat already converted to strings.
            return MessageFormat.format(resourceBund.getString(codeMessage), processFormattData(obj));
        }
        return codeMessage;
    }

    /**
     * Builds a new array of the same length and leaves the caller's array untouched. A null array
     * stays null, and MessageFormat then leaves placeholders such as {0} in the text as written.
     */
    private static Object[] processFormattData(Object[] obj) {
        if (obj == null) {
            return null;
        }
        Object[] nObj = new Object[obj.length];
        for (int x = 0; x < obj.length; x++) {
            Object o = obj[x];
            // Only Double and Float are rounded. Integer and Long pass through unchanged and are
            // formatted by MessageFormat itself.
            if (o instanceof Double || o instanceof Float) {
                o = formatNumber((Number) o, 2);
            } else if (o instanceof Date) {
                o = formatDate((Date) o);
            }
            // Null entries become the literal text "null" rather than being handed to
            // MessageFormat as null.
            if (o == null) {
                nObj[x] = "null";
            } else {
                nObj[x] = o;
            }
        }
        return nObj;
    }

    private static Object formatDate(Date date) {
        // A new SimpleDateFormat is built on each call because SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat simpleDf = new SimpleDateFormat(DATE_FORMAT);
        return simpleDf.format(date);
    }

    private static Object formatNumber(Number numero, int decimalPlaces) {
        // For decimalPlaces 2 the pattern is "%.2f", so 2.5f gives "2.50". The decimal separator
        // follows the default locale.
        return String.format("%." + decimalPlaces + "f", numero.doubleValue());
    }

    public static String getReportsMsg(String codeMessage, Object... obj) {
        ResourceBundle resourceBund = getResourceBundleReports();
        if (resourceBund.containsKey(codeMessage)) {
            return MessageFormat.format(resourceBund.getString(codeMessage), obj);
        }
        return codeMessage;
    }

    public static String getDialogMsg(String codeMessage, Object... obj) {
        ResourceBundle resourceBund = getResourceBundleDialog();
        if (resourceBund.containsKey(codeMessage)) {
            return MessageFormat.format(resourceBund.getString(codeMessage), obj);
        }
        return codeMessage;
    }

    public static String getTextDetailsMsg(String codeMessage, Object... obj) {
        ResourceBundle resourceBund = getResourceBundleDetails();
        if (resourceBund.containsKey(codeMessage)) {
            return MessageFormat.format(resourceBund.getString(codeMessage), obj);
        }
        return codeMessage;
    }

    /**
     * The first call loads the base name "messages/messages" from the classpath, and later calls
     * return the cached bundle even if the default locale has since changed.
     * ResourceBundle.getBundle throws MissingResourceException when the bundle is absent.
     */
    public static ResourceBundle getResourceBundle() {
        if (resourceBundle == null) {
            resourceBundle = ResourceBundle.getBundle("messages/messages", Locale.getDefault());
        }
        return resourceBundle;
    }

    public static ResourceBundle getResourceBundleReports() {
        if (resourceBundleReports == null) {
            resourceBundleReports = ResourceBundle.getBundle("messages/reports", Locale.getDefault());
        }
        return resourceBundleReports;
    }

    public static ResourceBundle getResourceBundleDetails() {
        if (resourceBundleDetails == null) {
            resourceBundleDetails = ResourceBundle.getBundle("messages/textdetails", Locale.getDefault());
        }
        return resourceBundleDetails;
    }

    public static ResourceBundle getResourceBundleErrors() {
        if (resourceBundleError == null) {
            resourceBundleError = ResourceBundle.getBundle("messages/errors", Locale.getDefault());
        }
        return resourceBundleError;
    }

    public static ResourceBundle getResourceBundleDialog() {
        if (resourceBundleDialog == null) {
            resourceBundleDialog = ResourceBundle.getBundle("messages/dialogs", Locale.getDefault());
        }
        return resourceBundleDialog;
    }
}
