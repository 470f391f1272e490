/*
 * Receives decoded device messages, with one method for each message kind, each taking the
 * matching command object. Every method has an empty body, so a subclass overrides only the kinds
 * it handles and the rest do nothing. The class declares no abstract method; being abstract only
 * forces callers to subclass it.
 */
package com.lanvedor.library_equipment.socket.callback;

import com.lanvedor.library_equipment.socket.command.ErrorCode;
import com.lanvedor.library_equipment.socket.command.HeartBeat;
import com.lanvedor.library_equipment.socket.command.TreadmillIncline;
import com.lanvedor.library_equipment.socket.command.TreadmillInfo;
import com.lanvedor.library_equipment.socket.command.TreadmillRang;
import com.lanvedor.library_equipment.socket.command.TreadmillSpeed;
import com.lanvedor.library_equipment.socket.command.TreadmillSpeedMetric;
import com.lanvedor.library_equipment.socket.command.TreadmillSportData;
import com.lanvedor.library_equipment.socket.command.TreadmillSportResultData;
import com.lanvedor.library_equipment.socket.command.TreadmillState;

public abstract class CommandCallback{

    public void onError(ErrorCode errorCode){}
    public void onHeartBeat(HeartBeat heartBeat){}

    public void onTreadmillInfo(TreadmillInfo treadmillInfo){}
    public void onTreadmillIncline(TreadmillIncline treadmillIncline){}
    public void onTreadmillRang(TreadmillRang treadmillRang){}

    public void onTreadmillSpeed(TreadmillSpeed treadmillSpeed){}
    public void onTreadmillState(TreadmillState treadmillState){}
    /**
     * This method receives a TreadmillSpeedMetric, which carries metric, speed and incline
     * together.
     */
    public void onTreadmillOtherState(TreadmillSpeedMetric otherState){}

    public void onSportData(TreadmillSportData sportData){}
    public void onSportResultData(TreadmillSportResultData sportResultData){}

}
