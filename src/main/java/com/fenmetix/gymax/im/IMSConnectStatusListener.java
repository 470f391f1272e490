/*
 * Receives TCP connection status callbacks for connecting, connected and failed; every handler
 * here is empty, so status changes trigger nothing.
 */
package com.fenmetix.gymax.im;

import com.freddy.im.listener.IMSConnectStatusCallback;

/**
 *@description IMS的TCP连接状态监听器
 */
public class IMSConnectStatusListener implements IMSConnectStatusCallback {
    @Override
    public void onConnecting() {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onConnectFailed() {

    }
}
