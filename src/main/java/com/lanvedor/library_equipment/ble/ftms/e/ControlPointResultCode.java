/*
 * Lists control point result codes with their int values; Unknow uses 100, outside the 0x00 to
 * 0x05 range of the others, so it cannot match a listed result.
 */
package com.lanvedor.library_equipment.ble.ftms.e;

public enum ControlPointResultCode {
    Keep(0x00),
    Successful(0x01),//请求成功
    No_operation_is_supported(0x02),//不支持该操作
    Parameter_error(0x03),//参数错误
    The_operation_failure(0x04),//操作失败
    Not_allowed_to_control(0x05),//未允许控制
    Unknow(100),
    ;

    private final int mControlPointResult;

    private ControlPointResultCode(int value) {
        mControlPointResult = value;
    }

    public int getControlPointResult() {
        return mControlPointResult;
    }
}
