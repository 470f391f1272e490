package com.lanvedor.library_equipment.socket.entity.response;

/**
 * HEARTBEAT payload; only its arrival matters.
 */
public class DeviceHeartBeatEntity {
}
