/*
 * Lists which of four fixed permissions (external storage write and read, internet, network state)
 * the activity still lacks, requests them on API 23 and above, and can block the calling thread
 * until none are missing. waitForPermissions polls hasPermissionsToGive every 500 ms, so it
 * belongs on a worker thread; the UI thread has to stay free to show the request dialog and
 * receive the answer.
 */
package com.example.igor.touchaccesstv.util;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;

import java.util.LinkedList;

public class UtilCheckPermissions {

    private static final int REQUEST_PERMISSIONS = 0;

    /**
     * The result keeps the order of the checks below; an empty array means every listed permission
     * is granted.
     */
    public static String[] getPermissions(Activity activity) {
        LinkedList<String> strList = new LinkedList<>();

        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
            strList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.INTERNET) != PermissionChecker.PERMISSION_GRANTED) {
            strList.add(Manifest.permission.INTERNET);
        }
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
            strList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE) != PermissionChecker.PERMISSION_GRANTED) {
            strList.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        return strList.toArray(new String[0]);
    }

    public static void checkPermissions(Activity activity) {
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] arr = getPermissions(activity);
            if (arr.length > 0) {
                // Request code 0 is the value onRequestPermissionsResult receives for this
                // request.
                ActivityCompat.requestPermissions(activity, arr, REQUEST_PERMISSIONS);
            }
        }
    }

    private static boolean hasPermissionsToGive(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Below 23 there is never anything to wait for, so waitForPermissions returns at once
            // on older devices.
            return getPermissions(activity).length > 0;
        } else {
            return false;
        }
    }

    public static void waitForPermissions(Activity activity) {
        while (hasPermissionsToGive(activity)) {
            try {
                // An interrupt is only printed, and the loop keeps polling.
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
