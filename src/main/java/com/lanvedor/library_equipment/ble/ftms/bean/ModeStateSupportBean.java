package com.lanvedor.library_equipment.ble.ftms.bean;

/**
 * First byte of the mode-state characteristic: the modes the device supports.
 */
public class ModeStateSupportBean {
    private final byte support;

    public ModeStateSupportBean(byte support) {
        this.support = support;
    }

    public byte getSupport() {
        return support;
    }
}
