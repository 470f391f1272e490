/*
 * Singleton that moves IM traffic off the caller's thread: both sending and receiving submit a
 * task to CThreadPoolExecutor's background runner. Each received message gets its own new
 * MessageHandler. Outgoing messages reach the IMSClientBootstrap singleton only if it is active
 * when the task runs.
 */
package com.fenmetix.gymax.im;

import android.util.Log;

import com.fenmetix.gymax.im.event.CThreadPoolExecutor;
import com.fenmetix.gymax.im.handler.MessageHandler;
import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;

/**
 * @description 单例模式 消息处理
 *
 */
public class MessageProcessor implements IMessageProcessor {
    private static final String TAG = MessageProcessor.class.getSimpleName();

    // 私有构造函数
    private MessageProcessor() {}

    // 使用静态内部类来实现单例模式
    private static class MessageProcessorInstance {
        /**
         * Created on the first getInstance call; JVM class initialization creates it exactly once,
         * even if several threads call getInstance at the same time.
         */
        private static final IMessageProcessor INSTANCE = new MessageProcessor();
    }

    // 提供了一个公共的静态方法来调用内部类
    public static IMessageProcessor getInstance() {
        return MessageProcessorInstance.INSTANCE;
    }

    @Override
    public void receiveMsg(ResponseDTO message) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    new MessageHandler().execute(message);
                } catch (Exception e) {
                    Log.e(TAG, "消息处理出错，reason=" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void sendMsg(RequestDTO message) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                // The connection is checked when the task runs, not when sendMsg is called. If it
                // is inactive, the message is dropped after logging and never retried.
                if (IMSClientBootstrap.getInstance().isActive()) {
                    IMSClientBootstrap.getInstance().sendMessage(message);
                }else{
                    Log.e(TAG, "发送消息失败");
                }
            }
        });
    }
}
