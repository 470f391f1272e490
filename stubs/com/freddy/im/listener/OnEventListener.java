// Stands in for the IM client library's event listener: what NettyTcpClient asks of the app.
package com.freddy.im.listener;

import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;

public interface OnEventListener {
    void dispatchMsg(ResponseDTO msg);

    boolean isNetworkAvailable();

    RequestDTO getHandshakeMsg();

    RequestDTO getHeartbeatMsg();

    /** Milliseconds; 0 means the client's default (this and every interval below). */
    int getBackgroundHeartbeatInterval();

    int getForegroundHeartbeatInterval();

    int getConnectTimeout();

    int getReconnectInterval();

    int getResendCount();

    int getResendInterval();

    int getClientReceivedReportMsgType();

    int getServerSentReportMsgType();
}
