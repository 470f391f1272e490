/*
 * Carries one incline value together with whether it arrived as a sync push or as a response,
 * using its own nested CommandType enum.
 */
package com.lanvedor.library_equipment.socket.command;

public class TreadmillIncline {

    private CommandType mCommandType;
    private int incline;

    public CommandType getCommandType() {
        return mCommandType;
    }

    public int getIncline() {
        return incline;
    }

    public void setCommandType(CommandType commandType) {
        mCommandType = commandType;
    }

    public void setIncline(int incline) {
        this.incline = incline;
    }

    /**
     * Set the command type before calling this: it reads the description directly, so a null type
     * fails here.
     */
    @Override
    public String toString() {
        return "TreadmillIncline{" +
                "mCommandType=" + mCommandType.description +
                ", incline=" + incline +
                '}';
    }

    /**
     * Maps SYNC to "sync" and RESP to "resp".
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
