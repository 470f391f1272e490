// Stands in for ESP-Touch's IEsptouchResult.
package com.espressif.iot.esptouch;

public interface IEsptouchResult {
    boolean isSuc();

    String getBssid();

    boolean isCancelled();
}
