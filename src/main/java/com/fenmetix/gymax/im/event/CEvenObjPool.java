/*
 * Supplies the generic ObjectPool with CEvent storage: an array sized to the pool's maximum count,
 * and a fresh CEvent whenever the pool needs one.
 */
package com.fenmetix.gymax.im.event;

/**
 * <b>Class</b> : CEvenObjPool <br/>
 * <b>Description</b> : 事件分发对象池<br/>
 * <p>
 */
public class CEvenObjPool extends ObjectPool<CEvent> {

    public CEvenObjPool(int count) {
        super(count);
    }

    @Override
    protected CEvent[] createObjPool(int objMaxCount) {
        return new CEvent[objMaxCount];
    }

    @Override
    protected CEvent createNewObj() {
        return new CEvent();
    }
}
