package com.fenmetix.gymax.im.handler;

import com.freddy.im.protobuf.ResponseDTO;

/**
 * 消息处理器
 * <p>
 */
public interface IMessageHandler {

    /**
     * 处理消息
     */
    void execute(ResponseDTO message);


}
