// Stands in for the IM client library's Netty TCP client: varint32-framed protobuf to the first host of the list.
package com.freddy.im.netty;

import android.util.Log;

import com.freddy.im.listener.IMSConnectStatusCallback;
import com.freddy.im.listener.OnEventListener;
import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoop;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * Keeps one Netty channel to the first host in the list on a single-thread event loop: handshake
 * after each connect, a heartbeat whenever nothing has been written for the interval, and a new
 * connect scheduled after a failed attempt, a missing network or a closed channel, until close()
 * shuts that loop down.
 */
public class NettyTcpClient {
    private static final String TAG = "NettyTcpClient";
    private static final NettyTcpClient INSTANCE = new NettyTcpClient();

    private EventLoopGroup group;
    private volatile Channel channel;
    private OnEventListener listener;
    private IMSConnectStatusCallback callback;
    private String host;
    private int port;
    private int heartbeatInterval;

    public static NettyTcpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Closes any earlier connection, then connects to the first entry of hosts ([{"host":..,"port":..}]) and keeps
     * reconnecting until close(). appStatus 1 = app in the foreground (foreground heartbeat interval).
     */
    public synchronized void init(String hosts, OnEventListener listener, IMSConnectStatusCallback callback, int appStatus) {
        close();
        try {
            JSONObject first = new JSONArray(hosts).getJSONObject(0);
            host = first.getString("host");
            port = first.getInt("port");
        } catch (JSONException e) {
            throw new IllegalArgumentException(hosts, e);
        }
        this.listener = listener;
        this.callback = callback;
        heartbeatInterval = orDefault(appStatus == 1 ? listener.getForegroundHeartbeatInterval() : listener.getBackgroundHeartbeatInterval(), 30000);
        group = new NioEventLoopGroup(1);
        connect(group.next());
    }

    private static int orDefault(int value, int def) {
        return value > 0 ? value : def;
    }

    private void connect(EventLoop loop) {
        if (loop.isShuttingDown()) {
            return;
        }
        if (!listener.isNetworkAvailable()) {
            reconnectLater(loop);
            return;
        }
        callback.onConnecting();
        new Bootstrap().group(loop).channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, orDefault(listener.getConnectTimeout(), 10000))
                .option(ChannelOption.TCP_NODELAY, true)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new IdleStateHandler(0, heartbeatInterval, 0, TimeUnit.MILLISECONDS),
                                new ProtobufVarint32FrameDecoder(), new ProtobufDecoder(ResponseDTO.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), new ResponseHandler());
                    }
                })
                .connect(host, port).addListener((ChannelFutureListener) f -> {
                    if (f.isSuccess()) {
                        channel = f.channel();
                        callback.onConnected();
                        channel.writeAndFlush(listener.getHandshakeMsg());
                    } else {
                        Log.e(TAG, "connect " + host + ":" + port + " failed: " + f.cause());
                        callback.onConnectFailed();
                        reconnectLater(loop);
                    }
                });
    }

    private void reconnectLater(EventLoop loop) {
        if (!loop.isShuttingDown()) {
            loop.schedule(() -> connect(loop), orDefault(listener.getReconnectInterval(), 3000), TimeUnit.MILLISECONDS);
        }
    }

    private class ResponseHandler extends SimpleChannelInboundHandler<ResponseDTO> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ResponseDTO msg) {
            listener.dispatchMsg(msg);
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            if (evt instanceof IdleStateEvent) {
                ctx.writeAndFlush(listener.getHeartbeatMsg());
            } else {
                super.userEventTriggered(ctx, evt);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            if (channel == ctx.channel()) {
                channel = null;
            }
            reconnectLater(ctx.channel().eventLoop());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            Log.e(TAG, "connection error: " + cause);
            ctx.close();
        }
    }

    /** Drops msg (logged) while not connected. */
    public void sendMsg(RequestDTO msg) {
        Channel c = channel;
        if (c != null && c.isActive()) {
            c.writeAndFlush(msg);
        } else {
            Log.e(TAG, "not connected, dropped cmd " + msg.getCmd());
        }
    }

    public boolean isActive() {
        Channel c = channel;
        return c != null && c.isActive();
    }

    public synchronized void close() {
        if (group != null) {
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
            group = null;
        }
        channel = null;
    }
}
