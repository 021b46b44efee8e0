/*
 * Stand-in for Splunk MINT crash reporting (com.splunk.mint.Mint), which no registry serves.
 * Nothing is sent anywhere: logException only prints the exception to the standard error.
 */
package com.splunk.mint;

public class Mint {

    public static void logException(Exception exception) {
        System.err.println("Mint.logException: " + exception);
        exception.printStackTrace();
    }
}
