package com.lanvedor.library_equipment.mqtt.bean.receive;

/**
 * Workout result pushed by a Wi-Fi device. Nothing builds or reads it yet, so it has no fields.
 */
public class ReceiveSportResultBean {
}
