/*
 * Routes named events from any thread to listeners on the main thread. Listeners are kept per
 * topic in a static map; dispatchEvent fills a pooled CEvent, and the main-thread task hands its
 * values to a snapshot of that topic's listeners and then returns the event to the pool. A
 * listener registered under several topics sits once in each topic's list.
 */
package com.fenmetix.gymax.im.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>Class</b> : CEventCenter <br/>
 * <b>Description</b> : 事件中心：按事件名登记监听器(主线程)，dispatchEvent 可在任意线程调用，在主线程交给该事件名的监听器<br/>
 */
public class CEventCenter {
    /**
     * Maps each topic to its listeners in registration order; a topic's list is created on first
     * registration and stays in the map even after it empties.
     */
    private static final Map<String, List<I_CEventListener>> LISTENERS = new HashMap<>();
    private static final CEvenObjPool POOL = new CEvenObjPool(10);

    public static void registerEventListener(I_CEventListener listener, String... topics) {
        for (String topic : topics) {
            List<I_CEventListener> list = LISTENERS.get(topic);
            if (list == null) {
                LISTENERS.put(topic, list = new ArrayList<>());
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public static void unregisterEventListener(I_CEventListener listener, String... topics) {
        for (String topic : topics) {
            List<I_CEventListener> list = LISTENERS.get(topic);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    public static void dispatchEvent(String topic, int msgCode, int resultCode, Object obj) {
        final CEvent event = POOL.get();
        event.topic = topic;
        event.msgCode = msgCode;
        event.resultCode = resultCode;
        event.obj = obj;
        // On the main thread the task runs inline, so listeners are called before dispatchEvent
        // returns; from any other thread they run later, once the main Looper reaches the posted
        // task.
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                List<I_CEventListener> list = LISTENERS.get(event.topic);
                if (list != null) {
                    // a copy: listeners may unregister while handling the event
                    for (I_CEventListener listener : new ArrayList<>(list)) {
                        listener.onCEvent(event.topic, event.msgCode, event.resultCode, event.obj);
                    }
                }
                POOL.returnObj(event);
            }
        });
    }
}
