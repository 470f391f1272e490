package com.lanvedor.library_equipment.ble.ftms.equ_treadmills;

import com.lanvedor.library_equipment.ble.ftms.e.ProtocolType;

/**
 * @description 协议相关的接口
 */

public interface ProtocolImpl {

    /**
     * 设置优先使用的协议
     * @param type 协议类型
     */
    void setPriorityProtocol(ProtocolType type );

    /**
     * 获取当前通讯使用的协议
     * @return ProtocolType
     */
    ProtocolType getCurrentProtocol();
}
