package com.fenmetix.gymax.im.event;

/**
 * <b>Class</b>: PoolableObject <br/>
 * <p>
 */
public interface PoolableObject {
    /**
     * 重置对象 <br/>
     */
    void reset();
}
