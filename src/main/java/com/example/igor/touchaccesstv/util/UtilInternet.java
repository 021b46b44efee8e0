/*
 * Reads this device's network addresses straight from the NetworkInterface list: getIPAddress
 * collects non-loopback addresses as text, and getMacAddress formats the hardware address of the
 * interface named wlan0. The two report failures differently. getIPAddress rethrows a generic
 * Exception with a fixed message, while getMacAddress shows the message in a Toast on the UI
 * thread and then returns a fixed fallback string.
 */
package com.example.igor.touchaccesstv.util;

import android.app.Activity;
import android.widget.Toast;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class UtilInternet {

    /**
     * Returns an untyped list of Strings. With useIPv4Only true only IPv4 addresses are kept;
     * otherwise both families are kept, with IPv6 ones upper-cased and stripped of their zone. An
     * empty list means no non-loopback address was found.
     */
    public static List getIPAddress(boolean useIPv4Only) throws Exception {
        try {
            List ipList = new LinkedList();
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;
                        if (useIPv4Only) {
                            if (isIPv4) {
                                ipList.add(sAddr);
                            }
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                // E.g. "fe80::a1b2%wlan0" becomes "FE80::A1B2".
                                ipList.add(delim<0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase());
                            } else {
                                ipList.add(sAddr);
                            }
                        }
                    }
                }
            }
            return ipList;
        } catch (Exception ex) {
            // The caught exception is not attached; callers get only this fixed message.
            throw new Exception("Não foi possível localizar os IPs desse dispositivo");
        }
    }

    public static String getMacAddress(final Activity activity) {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only wlan0 is considered; if it is absent the loop ends and the fallback at the
                // bottom is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    // An interface without a readable hardware address yields an empty string, not
                    // the fallback.
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits plus a colon, e.g. bytes {0x0A,
                    // 0x1B} give "0A:1B:" before the trailing colon is removed.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (final Exception ex) {
            // The Toast must be shown on the UI thread because this method can run from a
            // background task such as AsyncTaskSplash.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
            ex.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }
}
