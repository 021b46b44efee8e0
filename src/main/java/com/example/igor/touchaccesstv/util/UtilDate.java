/*
 * Gives the milliseconds from a given date until now; the result is negative if the date lies in
 * the future.
 */
package com.example.igor.touchaccesstv.util;

import java.util.Date;

public class UtilDate {

    public static long diferencaDataAtual(Date dataComparar) {
        return new Date().getTime() - dataComparar.getTime();
    }
}
