/*
 * Background tasks queue on one shared worker thread and run one at a time in submission order;
 * main-thread tasks run at once if the caller is already on the main thread, otherwise they are
 * posted to the main Looper.
 */
package com.fenmetix.gymax.im.event;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <b>Class</b> : CThreadPoolExecutor <br/>
 * <b>Description</b> : 后台任务按提交顺序在一个后台线程执行；主线程任务交给主线程 Looper<br/>
 */
public class CThreadPoolExecutor {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
