/*
 * Template for response handlers: execute passes each ResponseDTO unchanged to the subclass's
 * action method.
 */
package com.fenmetix.gymax.im.handler;

import com.freddy.im.protobuf.ResponseDTO;

/**
 * 消息处理器
 * <p>
 */
public abstract class AbstractMessageHandler implements IMessageHandler {


    protected abstract void action(ResponseDTO message);

    @Override
    public void execute(ResponseDTO message) {
        action(message);
    }

}
