package com.fenmetix.gymax.im;

import com.freddy.im.netty.NettyTcpClient;
import com.freddy.im.protobuf.RequestDTO;

/**
 * @description IMS客户端启动器 (单例)：setActive(false) 后 init 重新建立 TCP 连接
 */
public class IMSClientBootstrap {
    private static final IMSClientBootstrap INSTANCE = new IMSClientBootstrap();
    private volatile boolean isActive;

    private IMSClientBootstrap() {}

    public static IMSClientBootstrap getInstance() {
        return INSTANCE;
    }

    /**
     * @param hosts     JSON [{"host":..,"port":..}]
     * @param appStatus 1 = app in the foreground
     */
    public synchronized void init(String token, String hosts, int appStatus) {
        if (!isActive) {
            NettyTcpClient.getInstance().init(hosts, new IMSEventListener(token), new IMSConnectStatusListener(), appStatus);
            isActive = true;
        }
    }

    /** True once init ran and the connection is up. */
    public boolean isActive() {
        return isActive && NettyTcpClient.getInstance().isActive();
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void sendMessage(RequestDTO message) {
        NettyTcpClient.getInstance().sendMsg(message);
    }
}
