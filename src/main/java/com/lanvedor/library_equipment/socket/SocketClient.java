/*
 * TCP client for the treadmill that exchanges newline-terminated JSON lines. ConnectionService
 * opens the socket on a worker thread and then starts run() on another; run() reads chunks, keeps
 * any unfinished line, and posts complete lines to mHandler, which splits them and passes each to
 * parsingProtocol. That method picks the payload type from the cmd field and hands the typed
 * packet to the single SocketListener, while connection events go through the same Handler. The
 * socket, reader, writer, SocketStatus and sendConnectLabel are shared by the connecting, reading
 * and calling threads.
 */
package com.lanvedor.library_equipment.socket;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.lanvedor.library_equipment.socket.base.BaseResponseProtocol;
import com.lanvedor.library_equipment.socket.entity.response.DeviceErrorCodeEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceHeartBeatEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceInclineEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceInfoEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceMetricSpeedEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceRangeEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceResultDatasEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceSpeedEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceSportDataEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceStateEntity;
import com.lanvedor.library_equipment.socket.event.SocketConnectEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketClient implements Runnable {
    private static String Tag = "SocketTCPClient";
    /**
     * Static, so every instance shares it: set true once connected and on each read pass, false on
     * a connect or read failure.
     */
    public static boolean SocketStatus = false;//连接状态
    private Socket socket = null;//客户端的socket
    private BufferedReader in = null;//获得从服务器端输入的数据
    private PrintWriter out = null;//获得输出的数据
    /**
     * The text of the last read; the complete lines received so far are handed to the Handler in
     * the Message, and any unfinished line is kept for the next read.
     */
    private String content = "";//服务器端输出的字符串

    // Default address: setting gymax.treadmill (host:port); the QR code gives the real one.
    private static final String[] ADDRESS = System.getProperty("gymax.treadmill", "192.168.2.243:8089").split(":");
    /**
     * Both fields start from ADDRESS, host before the colon and port after it, so the default
     * yields port 8089; ConnectionService overwrites them on each call.
     */
    public String server_ip = ADDRESS[0];
    public int server_port = Integer.parseInt(ADDRESS[1]); // 端口号

    private static final String TAG = "SocketClient";

    private static SocketClient mClientSocket;

    /**
     * 解析收到的协议包
     */
    private void parsingProtocol(String content) {
        // The line is parsed twice: first loosely to read cmd, then again into the typed
        // BaseResponseProtocol that cmd selects. A line that is not JSON is logged and dropped.
        JSONObject jsonObject;
        try {
            jsonObject = JSONObject.parseObject(content);
        } catch (Exception e) {
            Log.e(TAG, "parse error: " + content);
            return;
        }
        // A missing or empty cmd, or input that parses to null, is ignored without logging.
        if (jsonObject == null || TextUtils.isEmpty(jsonObject.getString("cmd"))) {
            return;
        }
        BaseResponseProtocol responseProtocol = null;
        switch (jsonObject.getString("cmd")) {
            case SocketConstants.HEARTBEAT:
                responseProtocol = JSON.parseObject(content, new TypeReference<BaseResponseProtocol<DeviceHeartBeatEntity>>() {
                });
                // Whatever data the heartbeat carried is replaced by a fresh empty
                // DeviceHeartBeatEntity before delivery.
                responseProtocol.setData(new DeviceHeartBeatEntity());
                break;
            case SocketConstants.T_SPEED_INCLINE_UNIT_Q:
                responseProtocol = JSON.parseObject(content, new TypeReference<BaseResponseProtocol<DeviceMetricSpeedEntity>>() {
                });
                break;
            case SocketConstants.T_LIMITS_Q:
                responseProtocol = JSON.parseObject(content, new TypeReference<BaseResponseProtocol<DeviceRangeEntity>>() {
                });
                break;
            case SocketConstants.T_ERROR:
                responseProtocol = JSON.parseObject(content, new TypeReference<BaseResponseProtocol<DeviceErrorCodeEntity>>() {
                });
                break;
            case SocketConstants.T_STATUS:
                responseProtocol = JSON.parseObject(content, new TypeReference<BaseResponseProtocol<DeviceStateEntity>>() {
                });
                break;
            case SocketConstants.T_SPORTS_RESULT_DATA:
                responseProtocol = JSON.parseObject(content, new TypeReference<BaseResponseProtocol<DeviceResultDatasEntity>>() {
                });
                break;
            case SocketConstants.T_DEVICES_INFO_Q:
                responseProtocol = JSON.parseObject(content, new TypeReference<BaseResponseProtocol<DeviceInfoEntity>>() {
                });
                break;

            case SocketConstants.T_DATA:
                responseProtocol = JSON.parseObject(content, new TypeReference<BaseResponseProtocol<DeviceSportDataEntity>>() {
                });
                break;

            case SocketConstants.T_SPEED:
            case SocketConstants.T_SPEED_CTR:
                responseProtocol = JSON.parseObject(content, new TypeReference<BaseResponseProtocol<DeviceSpeedEntity>>() {
                });
                break;

            case SocketConstants.T_INCLINE:
            case SocketConstants.T_INCLINE_CTR:
                responseProtocol = JSON.parseObject(content, new TypeReference<BaseResponseProtocol<DeviceInclineEntity>>() {
                });
                break;
        }
        // A cmd with no matching case, such as T_STATUS_CTR, leaves responseProtocol null, so
        // nothing reaches the listener.
        if (null != responseProtocol)
            sendBaseResponse(responseProtocol);
    }

    /**
     * Created with the no-argument constructor, the Handler binds to the Looper of the thread that
     * builds this SocketClient, so parsing and every listener callback run there; that thread must
     * have a Looper.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //如果服务器端有消息传过来，在这里显示下
            String text = (String) msg.obj;
            Log.e(TAG, " Client 接收到 ：" + text);
            // run() only posts text ending in a newline, so each piece is a whole line; e.g.
            // "L1\nL2\n" gives two entries, and split drops the trailing empty piece.
            String[] str = text.split("\n");
            for (int i = 0; i < str.length; i++) {
                parsingProtocol(str[i]);
            }
        }
    };

    /**
     * Socket连接
     */
    public void ConnectionService(final String ip,final int port) {
        server_ip = ip;
        server_port = port;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Closing the previous socket makes a reader still blocked in run() throw, so
                    // that old thread ends and posts its own CONNECT_ERROR around the time the new
                    // connection starts.
                    if (socket != null) {
                        socket.close();
                    }
                    socket = new Socket();
                    // 获取IP地址对象
                    InetSocketAddress isa = new InetSocketAddress(ip, port);
                    //指定 IP地址 和 端口号
                    socket.connect(isa, 5000);//connect和time分别表示连接超时、读取超时
                    // The connect above gives up after 5 seconds; with this 10-second read
                    // timeout, ten seconds without incoming data makes read() throw in run(),
                    // which is reported as CONNECT_ERROR, so the server must keep sending to hold
                    // the link.
                    socket.setSoTimeout(10000);
                    //读取服务器端发来的数据流
                    in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    //向服务器端写数据的输出流
                    out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);

                    SocketStatus = true;
                    // Each successful connect starts one reader thread running run() on the in
                    // reader set just above.
                    new Thread(SocketClient.this).start();//开启线程
                } catch (IOException e) {
                    Log.e(Tag + "->run()", "连接错误");
                    SocketStatus = false;
                    sendSocketConnectState(new SocketConnectEvent(SocketConnectEvent.ConnectionState.CONNECT_ERROR));
                    sendConnectLabel = false;
                }
            }
        }).start();
    }

    /**
     * 断开Socket连接
     */
    public void destroy() {
        // Closing the socket also makes a reader blocked in run() throw, so listeners may get
        // CONNECT_ERROR as well as DISCONNECTED; with no socket yet, nothing is posted.
        try {
            if (socket != null) {
                socket.close();
                sendSocketConnectState(new SocketConnectEvent(SocketConnectEvent.ConnectionState.DISCONNECTED));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    //是否已通知连接成功
    private boolean sendConnectLabel = false;

    //接收信息的线程，读到流结束时抛出异常并按连接错误处理
    @Override
    public void run() {
        // Holds text received after the last newline, so a JSON line split across reads is joined
        // before it is parsed.
        StringBuilder sb = new StringBuilder();
        int len;
        try {
            char[] temp = new char[10 * 1000];
            while (true) {
                if (!socket.isClosed() && socket.isConnected()) {
                    SocketStatus = true;
                    if (!socket.isInputShutdown()) {
                        len = in.read(temp);
                        content = new String(temp, 0, len);
                        sb.append(content);
                        // Example: sb holds "A\nB\nC"; end is the index of the second newline,
                        // "A\nB\n" is posted and "C" waits for the next read. With no newline
                        // nothing is posted.
                        int end = sb.lastIndexOf("\n");
                        if (end >= 0) {
                            content = sb.substring(0, end + 1);
                            sb.delete(0, end + 1);
                            mHandler.sendMessage(mHandler.obtainMessage(0, content));
                        }
                        SocketStatus = true;
                        // CONNECTED is sent once per connection, on the first read that returns,
                        // not when the socket connects.
                        if (!sendConnectLabel) {
                            sendSocketConnectState(new SocketConnectEvent(SocketConnectEvent.ConnectionState.CONNECTED));
                            sendConnectLabel = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, a read timeout or a closed socket included, ends this thread; reading
            // resumes only after another ConnectionService call starts a new reader.
            SocketStatus = false;
            sendSocketConnectState(new SocketConnectEvent(SocketConnectEvent.ConnectionState.CONNECT_ERROR));
            sendConnectLabel = false;
            Log.e(Tag + "->run()", e.getMessage());
        }
    }

    /**
     * 给服务器发送数据
     *
     * @param msg 消息内容
     */
    public void sendMsgToServer(final Object msg) {
        // msg must be a String: this log call casts it before the null check, and any other type
        // throws ClassCastException.
        Log.w("Client", (String) msg);
        if (socket == null) {
            return;
        }
        if ((socket.isConnected()) && (!socket.isOutputShutdown())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // println adds the line terminator the server splits on, and the writer was
                    // created with auto-flush, so each call is sent at once. Every send uses its
                    // own thread, so two quick sends may reach the server in either order.
                    out.println(msg);
                }
            }).start();

            Log.e(TAG, "Client 发送()：" + msg);
        }
    }

    /**
     * 回调监听，统一分发数据包
     */
    public interface SocketListener {
        /**
         * 解析数据包回调
         */
        void onBaseResponse(BaseResponseProtocol protocol);

        /**
         * 通知链接状态
         */
        void onSocketConnectState(SocketConnectEvent event);
    }

    /**
     * Packet callbacks and connection events run on the Looper thread the Handler was created on.
     */
    private void sendBaseResponse(BaseResponseProtocol protocol) {
        if (mListener != null) {
            mListener.onBaseResponse(protocol);
        }
    }

    private void sendSocketConnectState(SocketConnectEvent event) {
        // Connection events come from the connect and reader threads, so they are posted to reach
        // the listener on the Handler's thread; mListener is read when the post runs, not when it
        // is queued.
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onSocketConnectState(event);
            }
        });
    }

    private SocketListener mListener;

    /**
     * Only one listener is kept; a new call replaces the previous one, and null stops all
     * delivery.
     */
    public void setListener(SocketListener listener) {
        this.mListener = listener;
    }
}
