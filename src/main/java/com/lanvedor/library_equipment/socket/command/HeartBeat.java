/*
 * Marks a heartbeat message; it carries no fields, only its type.
 */
package com.lanvedor.library_equipment.socket.command;

public class HeartBeat {
}
