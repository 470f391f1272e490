package com.fenmetix.gymax.pk;

import com.alibaba.fastjson.JSONObject;
import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;

import java.io.IOException;
import java.net.Socket;

/** A second racer: a plain blocking client of the IM stand-in (varint32-delimited protobuf), driven from the test. */
final class ImPeer implements AutoCloseable {
    private final Socket socket;
    private final String token;

    ImPeer(int port, String token) throws IOException {
        this.token = token;
        socket = new Socket("127.0.0.1", port);
        socket.setSoTimeout(15000);
        send(1000000, new JSONObject());
        reply(10000001);
    }

    void send(int cmd, JSONObject context) throws IOException {
        RequestDTO.newBuilder().setCmd(cmd).setToken(token).setContext(context.toJSONString()).build()
                .writeDelimitedTo(socket.getOutputStream());
    }

    /** The next message with this cmd (others are skipped), its context parsed. */
    JSONObject reply(int cmd) throws IOException {
        while (true) {
            ResponseDTO r = ResponseDTO.parseDelimitedFrom(socket.getInputStream());
            if (r.getCmd() == cmd) {
                return JSONObject.parseObject(r.getContext());
            }
        }
    }

    /** Creates a room and returns its id. */
    String createRoom(String name, String size, String type, String target) throws IOException {
        send(1000002, new JSONObject().fluentPut("name", name).fluentPut("size", size).fluentPut("type", type).fluentPut("target", target));
        return reply(10000021).getJSONObject("room").getString("roomId");
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
