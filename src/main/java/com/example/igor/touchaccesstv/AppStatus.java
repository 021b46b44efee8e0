/*
 * Holds a static flag for whether the app is configured; it defaults to false.
 */
package com.example.igor.touchaccesstv;

public class AppStatus {

    public static  boolean      APP_CONFIGURADO;

}
