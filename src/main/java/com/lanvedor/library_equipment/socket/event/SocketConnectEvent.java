package com.lanvedor.library_equipment.socket.event;

/**
 * Connection state change raised by SocketClient.
 */
public class SocketConnectEvent {
    private final ConnectionState connectionState;

    public SocketConnectEvent(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public enum ConnectionState {
        CONNECTING,
        CONNECTED,
        CONNECT_ERROR,
        DISCONNECTED
    }
}
