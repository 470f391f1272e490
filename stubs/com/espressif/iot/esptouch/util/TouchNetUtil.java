// Stands in for ESP-Touch's util.TouchNetUtil.
package com.espressif.iot.esptouch.util;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiSsid;
import android.os.Build;

public class TouchNetUtil {

    /** The SSID as raw bytes, or null when the platform does not give them. */
    public static byte[] getOriginalSsidBytes(WifiInfo info) {
        if (Build.VERSION.SDK_INT < 33) {
            return null;
        }
        WifiSsid ssid = info.getWifiSsid();
        byte[] bytes = ssid == null ? null : ssid.getBytes();
        return bytes == null || bytes.length == 0 ? null : bytes;
    }

    /** "aa:bb:cc:dd:ee:ff" to its 6 bytes; null gives none. */
    public static byte[] parseBssid2bytes(String bssid) {
        if (bssid == null) {
            return new byte[0];
        }
        String[] parts = bssid.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }
}
