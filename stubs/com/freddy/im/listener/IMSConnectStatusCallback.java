// Stands in for the IM client library's connection status callback.
package com.freddy.im.listener;

public interface IMSConnectStatusCallback {
    void onConnecting();

    void onConnected();

    void onConnectFailed();
}
