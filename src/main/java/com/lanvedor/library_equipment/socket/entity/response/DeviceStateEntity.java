package com.lanvedor.library_equipment.socket.entity.response;

import com.lanvedor.library_equipment.utils.HexUtils;

/**
 * T_STATUS payload: status in a reply (resp), value in a pushed update (sync), both hex text.
 */
public class DeviceStateEntity {
    private String status;
    private String value;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusInt() {
        return HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(status));
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
