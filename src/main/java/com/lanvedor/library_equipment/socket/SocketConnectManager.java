/*
 * Abstract contract for driving a treadmill over a socket: a static factory hands out the concrete
 * manager, and subclasses implement connecting with a callback, command listeners, queries for
 * units, ranges and device info, and speed, incline and run-state control.
 */
package com.lanvedor.library_equipment.socket;

import app.treadmill.socket.TreadmillSocketManager;

import android.content.Context;

import com.lanvedor.library_equipment.socket.callback.CommandCallback;
import com.lanvedor.library_equipment.socket.callback.SocketConnectCallback;
import com.lanvedor.library_equipment.socket.entity.request.ControlDeviceEntity;
import com.lanvedor.library_equipment.socket.entity.request.ControlInclineEntity;
import com.lanvedor.library_equipment.socket.entity.request.ControlSpeedEntity;

/**
 * Abstract API for the socket connection. createConnectManager always returns a
 * TreadmillSocketManager, so callers depend only on this type.
 */
public abstract class SocketConnectManager {

    /**
     * Creates a new manager on every call; nothing is cached, so a caller that wants one shared
     * connection must keep the returned instance.
     */
    public static SocketConnectManager createConnectManager(Context context) {
        return new TreadmillSocketManager(context);
    }

    /**
     * Stored privately with no accessor in this class, so subclasses cannot reach it through the
     * base type.
     */
    private Context context;

    public SocketConnectManager(Context context) {
        this.context = context;
    }

    public abstract void destroy();

    public abstract void connect(String host, int port, SocketConnectCallback callback);

    public abstract void disconnect();

    public abstract void addCommandListener(CommandCallback callback);

    public abstract void removeCommandListener(CommandCallback callback);

    public abstract void queryMetricSystem();

    public abstract void queryRange();

    public abstract void queryDeviceInfo();

    public abstract void controlSpeed(ControlSpeedEntity.ControlSpeedType speedType, int value);

    public abstract void controlIncline(ControlInclineEntity.ControlInclineType inclineType, int value);

    public abstract void controlTreadmill(ControlDeviceEntity.ConnectionState connectionState);
}
