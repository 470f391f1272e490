/*
 * Lists control point request opcodes, each paired with the int code it carries and read back
 * through getControlPointRequest; codes run 0x00 to 0x09 with 0x06 not listed.
 */
package com.lanvedor.library_equipment.ble.ftms.e;

public enum ControlPointRequestCode {
    Request_Control(0x00),//请求控制权
    Reset(0x01),//跑步机尝试重置本身
    Set_target_speed(0x02),//设置目标速度值
    Set_target_inclination(0x03),//设置目标斜率值
    Set_Target_Resistance_Level(0x04),
    SetVTarget_Power(0x05),
    Start_or_resume(0x07),//启动或恢复跑步机
    Stop_or_pause(0x08),
    Unknow(0x09),
    ;
    private final int mControlPointRequest;

    private ControlPointRequestCode(int value) {
        mControlPointRequest = value;
    }

    public int getControlPointRequest() {
        return mControlPointRequest;
    }
}
