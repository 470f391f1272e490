package com.fenmetix.gymax.im;

import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;

/**
 * Both calls take protobuf DTOs. Implementations choose the thread that sends or handles them.
 */
public interface IMessageProcessor {
    /**
     * 发送消息
     *
     * @param message 由protobuf封装的消息体
     */
    void sendMsg(RequestDTO message);

    /**
     * 接收服务器返回的消息并分发处理
     *
     * @param message 由protobuf封装的消息体
     */
    void receiveMsg(ResponseDTO message);
}
