/*
 * Sorts each incoming ResponseDTO by its command code and dispatches it through CEventCenter under
 * the matching event name. The dispatch sets wparam and lparam to 0 and carries the whole message
 * as the payload. The success and error codes of one operation share one event, so a listener has
 * to read cmd itself to tell them apart. A code that matches no branch is only logged.
 */
package com.fenmetix.gymax.im.handler;

import android.util.Log;

import com.fenmetix.gymax.im.bean.ResultCmdEnum;
import com.fenmetix.gymax.im.event.CEventCenter;
import com.fenmetix.gymax.im.event.Events;
import com.freddy.im.protobuf.ResponseDTO;

/**
 * 消息处理器
 * <p>
 */
public class MessageHandler extends AbstractMessageHandler {

    private static final String TAG = "MessageHandler";


    @Override
    protected void action(ResponseDTO message) {
        // Logged before routing, so a command that no branch matches still leaves a trace.
        Log.d(TAG, "收到消息，message=" + message);
        //创建房间 消息
        if (message.getCmd() == ResultCmdEnum.CREATE_ROOM.getCode() || message.getCmd() == ResultCmdEnum.CREATE_ROOM_ERR.getCode()) {
            //创建房间 发送事件
            CEventCenter.dispatchEvent(Events.CREATE_ROOM_MESSAGE, 0, 0, message);
            // 房间列表消息
        } else if (message.getCmd() == ResultCmdEnum.ROOM_LIST.getCode()) {
            //房间列表  发送事件
            CEventCenter.dispatchEvent(Events.ROOM_LIST_MESSAGE, 0, 0, message);
            //房间信息消息
        } else if (message.getCmd() == ResultCmdEnum.ROOM_INFO.getCode() || message.getCmd() == ResultCmdEnum.ROOM_INFO_ERR.getCode()) {
            //房间信息
            CEventCenter.dispatchEvent(Events.ROOM_INFO_MESSAGE, 0, 0, message);

            //退出房间消息
        } else if (message.getCmd() == ResultCmdEnum.EXIT_ROOM.getCode() || message.getCmd() == ResultCmdEnum.EXIT_ROOM_ERROR.getCode()) {
            // EXIT_ROOM and EXIT_ROOM_ERROR both arrive as one EXIT_ROOM event, so the listener
            // checks message.getCmd() to tell success from failure.
            CEventCenter.dispatchEvent(Events.EXIT_ROOM, 0, 0, message);

            //加入房间消息
        } else if (message.getCmd() == ResultCmdEnum.JOIN_ROOM.getCode() || message.getCmd() == ResultCmdEnum.JOIN_ROOM_ERROR.getCode()) {
            CEventCenter.dispatchEvent(Events.JOIN_ROOM, 0, 0, message);
            //匹配房间
        } else if (message.getCmd() == ResultCmdEnum.MATCHING_ROOM.getCode() || message.getCmd() == ResultCmdEnum.MATCHING_ROOM_ERR.getCode()) {
            CEventCenter.dispatchEvent(Events.MATCHING_ROOM, 0, 0, message);

        }
        //运动数据
        else if (message.getCmd() == ResultCmdEnum.SPORT_DATA.getCode() || message.getCmd() == ResultCmdEnum.SPORT_DATA_ERR.getCode()) {
            CEventCenter.dispatchEvent(Events.SPORT_DATA, 0, 0, message);
        }

        else if (message.getCmd() == ResultCmdEnum.WS.getCode()) {
            // The else-if chain ends here, so any other cmd value dispatches nothing. The branches
            // are tested in order, so if two enum entries shared a code, the earlier branch would
            // win.
            CEventCenter.dispatchEvent(Events.WS, 0, 0, message);
        }

    }

}
