/*
 * Supplies the IM client with its hooks and connection settings. Incoming server messages go to
 * the MessageProcessor singleton, and network availability is read from Android's
 * ConnectivityManager. The handshake and heartbeat requests are built from CmdEnum codes. The
 * token given to the constructor is used only in the handshake message.
 */
package com.fenmetix.gymax.im;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.im.bean.CmdEnum;
import com.freddy.im.listener.OnEventListener;
import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;

/**
 *@description IMS事件监听器
 */
public class IMSEventListener implements OnEventListener {
    //用户身份凭证
    private String token;
    public IMSEventListener(String token) {
        this.token = token;
    }

    /**
     * Returns at once; the message is handled later on a background thread by MessageProcessor.
     */
    @Override
    public void dispatchMsg(ResponseDTO responseDTO) {
        // 处理服务器消息
        MessageProcessor.getInstance().receiveMsg(responseDTO);
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check makes
        // this report false instead of throwing.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public RequestDTO getHandshakeMsg() {
        // Handshake sends the WS code 1000000 with the token; the heartbeat below sends the HEART
        // code 1100000 with no token. intValue unboxes the Integer code.
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setCmd(CmdEnum.WS.getCode().intValue());
        builder.setToken(token);
        return builder.build();
    }

    @Override
    public RequestDTO getHeartbeatMsg() {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setCmd(CmdEnum.HEART.getCode().intValue());
        return builder.build();
    }

    @Override
    public int getBackgroundHeartbeatInterval() {
        // Every interval, timeout and resend setting in this class returns 0.
        return 0;
    }

    @Override
    public int getClientReceivedReportMsgType() {
        return 1009;
    }

    @Override
    public int getConnectTimeout() {
        return 0;
    }

    @Override
    public int getForegroundHeartbeatInterval() {
        return 0;
    }

    @Override
    public int getReconnectInterval() {
        return 0;
    }

    @Override
    public int getResendCount() {
        return 0;
    }

    @Override
    public int getResendInterval() {
        return 0;
    }

    @Override
    public int getServerSentReportMsgType() {
        return 1010;
    }
}
