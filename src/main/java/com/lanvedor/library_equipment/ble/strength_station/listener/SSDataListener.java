package com.lanvedor.library_equipment.ble.strength_station.listener;

import com.lanvedor.library_equipment.ble.MsgType;
import com.lanvedor.library_equipment.ble.strength_station.bean.MotorData;
import com.lanvedor.library_equipment.ble.strength_station.bean.MotorState;
import com.lanvedor.library_equipment.ble.strength_station.e.SSRequestCode;

public interface SSDataListener {


    /**
     * 力量站数据
     *
     * @param ssDataLeft  左侧力量站
     * @param ssDataRight 右侧力量站
     * @param ssPosition  电机安装位置 (see::SSMotorPosition)
     */
    default void onMotorData(MotorData ssDataLeft, MotorData ssDataRight, int ssPosition) {

    }

    /**
     * 控制电机状态
     *
     * @param motorState {@link MotorState}
     * @param msgType    {@link com.lanvedor.library_equipment.ble.MsgType}
     */

    default void onMotorState(MotorState motorState, MsgType msgType) {
    }

    /**
     * 错误类型返回
     *
     * @param errorStr 错误
     */
    default void onErrorCode(String errorStr, String msgType) {
    }



    /**
     *  控制请求的响应结果
     */
    default void onSSRequestResponse(SSRequestCode code, boolean result) {
    }

}
