/*
 * Carries the device state as an int code, plus whether it arrived as a sync push or as a
 * response, using its own nested CommandType enum.
 */
package com.lanvedor.library_equipment.socket.command;

public class TreadmillState {

    private int devState;
    private CommandType mCommandType;

    public CommandType getCommandType() {
        return mCommandType;
    }

    public int getDevState() {
        return devState;
    }

    public void setCommandType(CommandType  commandType) {
        mCommandType = commandType;
    }

    public void setDevState(int devState) {
        this.devState = devState;
    }

    /**
     * Set the command type before calling this, because its description is read directly.
     */
    @Override
    public String toString() {
        return "TreadmillState{" +
                "devState='" + devState + '\'' +
                ", mCommandType=" + mCommandType.description +
                '}';
    }

    /**
     * SYNC maps to "sync" and RESP to "resp".
     */
    public enum CommandType {

        SYNC("sync"),
        RESP("resp");

        private final String description;

        CommandType(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return "ConnectionState{" +
                    description+"}";
        }
    }
}
