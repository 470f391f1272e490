/*
 * Carries one speed value together with whether it arrived as a sync push or as a response. It
 * uses its own nested CommandType enum, which is separate from the like-named enums in the incline
 * and state types.
 */
package com.lanvedor.library_equipment.socket.command;

public class TreadmillSpeed {

    private CommandType mCommandType;
    private int speed;

    public CommandType getCommandType() {
        return mCommandType;
    }

    public int getSpeed() {
        return speed;
    }

    public void setCommandType(CommandType mCommandType) {
        this.mCommandType = mCommandType;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Set the command type before calling this: it reads the description directly, so a null type
     * fails here.
     */
    @Override
    public String toString() {
        return "TreadmillSpeed{" +
                "mCommandType=" + mCommandType.description +
                ", speed=" + speed +
                '}';
    }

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
