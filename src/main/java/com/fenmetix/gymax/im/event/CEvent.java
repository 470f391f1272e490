package com.fenmetix.gymax.im.event;

/**
 * <b>Class</b> : CEvent <br/>
 * <b>Description</b> : 一次待分发的事件 (由 CEvenObjPool 复用)<br/>
 */
public class CEvent implements PoolableObject {
    String topic;
    int msgCode;
    int resultCode;
    Object obj;

    @Override
    public void reset() {
        topic = null;
        msgCode = 0;
        resultCode = 0;
        obj = null;
    }
}
