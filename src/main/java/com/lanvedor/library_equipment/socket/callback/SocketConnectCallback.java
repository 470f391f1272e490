package com.lanvedor.library_equipment.socket.callback;

/**
 * Connection state of the treadmill socket.
 */
public interface SocketConnectCallback {

    void connectState(ConnectionState state);

    enum ConnectionState {
        CONNECTING,
        CONNECTED,
        CONNECT_ERROR,
        DISCONNECTED
    }
}
