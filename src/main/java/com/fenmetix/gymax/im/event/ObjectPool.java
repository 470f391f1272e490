/*
 * Keeps a fixed-size stack of free objects: get pops the top one or builds a new one when the
 * stack is empty, and returnObj resets an object and pushes it, or drops it when the stack already
 * holds capacity objects.
 */
package com.fenmetix.gymax.im.event;

/**
 * <b>Class</b> : ObjectPool <br/>
 * <b>Description</b> : 对象池：get 取一个空闲对象(没有则新建)，returnObj 重置后放回<br/>
 */
public abstract class ObjectPool<T extends PoolableObject> {
    private final T[] mFreeObjs;
    private int mFreeCount;

    public ObjectPool(int capacity) {
        mFreeObjs = createObjPool(capacity);
    }

    protected abstract T[] createObjPool(int objMaxCount);

    protected abstract T createNewObj();

    public synchronized T get() {
        return mFreeCount > 0 ? mFreeObjs[--mFreeCount] : createNewObj();
    }

    public synchronized void returnObj(T obj) {
        obj.reset();
        if (mFreeCount < mFreeObjs.length) {
            mFreeObjs[mFreeCount++] = obj;
        }
    }
}
