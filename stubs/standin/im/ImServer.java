// Stand-in for the app's IM (PK room) server: local Netty TCP, varint32-framed protobuf RequestDTO in, ResponseDTO out.
package standin.im;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;

/**
 * Commands (request cmd -> reply cmd×10+1, or +0 with a {"message"} on error, code 200 when ok): handshake 1000000
 * (binds the token to the connection), heart 1100000, room list 1000001, create 1000002, match 1000003 (joins a
 * waiting room of the same type and target, else error), join 1000004, exit 1000005, sport data 1000006, room info
 * 1000007, close 1111111 (drops the connection). Code 205 with "data" = roomId: the user is still in that room.
 * A room waits waitSeconds (status 1, joinable, room info pushed to its members on every change), then races with 2 or
 * more members (status 2; the room is pushed to them every second as cmd 10000061) or is dropped. type "1" = distance
 * race of target km (a member finishes at target×1000 m), else time race of target minutes. Once everyone finished
 * (time race: target minutes passed) the last push has code 208 and the room is dropped.
 * Members are people from profiles (token -> userId, nickName, face, sex; default: userId = token).
 * Everything runs on one event-loop thread.
 */
public class ImServer {
    private static final AttributeKey<String> TOKEN = AttributeKey.valueOf("token");

    private final int waitSeconds;
    private final Function<String, Map<String, Object>> profiles;
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final Map<String, Channel> sessions = new HashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private Channel server;
    private int nextRoomId = 1;

    public ImServer(int waitSeconds, Function<String, Map<String, Object>> profiles) {
        this.waitSeconds = waitSeconds;
        this.profiles = profiles;
    }

    /** Listens on 127.0.0.1:port (0 = a free port). */
    public ImServer start(int port) throws InterruptedException {
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(), new ProtobufDecoder(RequestDTO.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), new Handler());
                    }
                }).bind("127.0.0.1", port).sync().channel();
        group.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
        return this;
    }

    public int port() {
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    public void stop() {
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
    }

    /** Args: [port (default 0)] [waitSeconds (default 120)]; prints the port (set -Dgymax.im=127.0.0.1:port in the app). */
    public static void main(String[] args) throws InterruptedException {
        ImServer s = new ImServer(args.length > 1 ? Integer.parseInt(args[1]) : 120, token -> null)
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("IM stand-in on 127.0.0.1:" + s.port());
    }

    private class Room {
        final JSONObject info = new JSONObject(true);
        final Map<String, JSONObject> people = new LinkedHashMap<>();
        final Map<String, Long> finishedAt = new HashMap<>();
        long startedAt;

        boolean running() {
            return info.getIntValue("status") == 2;
        }

        JSONObject reply() {
            List<Map.Entry<String, JSONObject>> order = new ArrayList<>(people.entrySet());
            order.sort(Comparator.comparing((Map.Entry<String, JSONObject> e) -> finishedAt.getOrDefault(e.getKey(), Long.MAX_VALUE))
                    .thenComparing(e -> -Integer.parseInt(e.getValue().getString("mileage"))));
            for (int i = 0; i < order.size(); i++) {
                order.get(i).getValue().put("rank", i + 1);
            }
            info.put("participantNumber", people.size());
            info.put("personList", new JSONArray(new ArrayList<>(people.values())));
            if (running()) {
                int elapsed = (int) ((System.currentTimeMillis() - startedAt) / 1000);
                info.put("raceTime", elapsed);
                info.put("raceCountdown", "1".equals(info.getString("type")) ? 0 : Math.max(0, info.getIntValue("target") * 60 - elapsed));
            } else {
                info.put("countdown", Math.max(0, waitSeconds - (int) ((System.currentTimeMillis() - info.getLongValue("createTime")) / 1000)));
            }
            return new JSONObject().fluentPut("room", info);
        }

        void push(int cmd, int code) {
            ResponseDTO msg = response(cmd, code, reply());
            for (String token : people.keySet()) {
                Channel ch = sessions.get(token);
                if (ch != null) {
                    ch.writeAndFlush(msg);
                }
            }
        }
    }

    private static ResponseDTO response(int cmd, int code, JSONObject context) {
        return ResponseDTO.newBuilder().setCmd(cmd).setCode(code).setContext(context.toJSONString()).build();
    }

    private static JSONObject error(String message) {
        return new JSONObject().fluentPut("message", message);
    }

    private Room roomOf(String token) {
        for (Room room : rooms.values()) {
            if (room.people.containsKey(token)) {
                return room;
            }
        }
        return null;
    }

    private void addPerson(Room room, String token) {
        Map<String, Object> profile = profiles.apply(token);
        JSONObject person = new JSONObject(true);
        person.put("userId", token);
        if (profile != null) {
            person.putAll(profile);
        }
        person.put("roomId", room.info.getString("roomId"));
        person.put("mileage", "0");
        person.put("calorie", "0");
        person.put("averageSpeed", "0");
        person.put("totalTime", "0");
        person.put("isFinish", 0);
        room.people.put(token, person);
    }

    private void tick() {
        long now = System.currentTimeMillis();
        for (Room room : new ArrayList<>(rooms.values())) {
            if (!room.running()) {
                if (now - room.info.getLongValue("createTime") < waitSeconds * 1000L) {
                    continue;
                }
                if (room.people.size() < 2) {
                    rooms.remove(room.info.getString("roomId"));
                    continue;
                }
                room.info.put("status", 2);
                room.info.put("countdown", 0);
                room.startedAt = now;
            }
            boolean over = room.finishedAt.size() == room.people.size();
            if (!"1".equals(room.info.getString("type")) && now - room.startedAt >= room.info.getIntValue("target") * 60000L) {
                for (Map.Entry<String, JSONObject> e : room.people.entrySet()) {
                    e.getValue().put("isFinish", 1);
                    room.finishedAt.putIfAbsent(e.getKey(), now);
                }
                over = true;
            }
            room.push(10000061, over ? 208 : 200);
            if (over) {
                rooms.remove(room.info.getString("roomId"));
            }
        }
    }

    private class Handler extends SimpleChannelInboundHandler<RequestDTO> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, RequestDTO req) {
            Channel ch = ctx.channel();
            String token = req.getToken().isEmpty() ? ch.attr(TOKEN).get() : req.getToken();
            JSONObject in = req.getContext().isEmpty() ? new JSONObject() : JSONObject.parseObject(req.getContext());
            Room own = token == null ? null : roomOf(token);
            Room room = rooms.get(in.getString("roomId"));
            switch (req.getCmd()) {
                case 1000000:
                    ch.attr(TOKEN).set(token);
                    sessions.put(token, ch);
                    ch.writeAndFlush(response(10000001, 200, new JSONObject()));
                    break;
                case 1100000:
                    ch.writeAndFlush(response(11000001, 200, new JSONObject()));
                    break;
                case 1000001: {
                    int size = in.getIntValue("pageSize");
                    List<Room> all = new ArrayList<>(rooms.values());
                    JSONArray list = new JSONArray();
                    for (int i = all.size() - 1 - (in.getIntValue("pageNumber") - 1) * size; i >= 0 && list.size() < size; i--) {
                        list.add(all.get(i).reply().get("room"));
                    }
                    ch.writeAndFlush(response(10000011, 200, new JSONObject().fluentPut("roomList", list)));
                    break;
                }
                case 1000002:
                    if (own != null) {
                        ch.writeAndFlush(response(10000020, 205, error("already in a room").fluentPut("data", own.info.getString("roomId"))));
                        break;
                    }
                    room = new Room();
                    room.info.put("roomId", String.valueOf(nextRoomId++));
                    room.info.put("name", in.getString("name"));
                    room.info.put("size", in.getString("size"));
                    room.info.put("type", in.getString("type"));
                    room.info.put("target", in.getString("target"));
                    room.info.put("status", 1);
                    room.info.put("isStorage", 0);
                    room.info.put("createTime", System.currentTimeMillis());
                    room.info.put("countdownSum", waitSeconds);
                    addPerson(room, token);
                    rooms.put(room.info.getString("roomId"), room);
                    ch.writeAndFlush(response(10000021, 200, room.reply()));
                    break;
                case 1000003:
                    room = null;
                    for (Room r : rooms.values()) {
                        if (!r.running() && r.people.size() < r.info.getIntValue("size") && r.info.getString("type").equals(in.getString("type"))
                                && r.info.getString("target").equals(in.getString("target"))) {
                            room = r;
                            break;
                        }
                    }
                    if (own != null || room == null) {
                        ch.writeAndFlush(response(10000030, own != null ? 205 : 201, own != null
                                ? error("already in a room").fluentPut("data", own.info.getString("roomId")) : error("no room to match")));
                        break;
                    }
                    addPerson(room, token);
                    ch.writeAndFlush(response(10000031, 200, room.reply()));
                    room.push(10000071, 200);
                    break;
                case 1000004:
                    if (own != null && own != room) {
                        ch.writeAndFlush(response(10000040, 205, error("already in a room").fluentPut("data", own.info.getString("roomId"))));
                    } else if (room == null || (own == null && (room.running() || room.people.size() >= room.info.getIntValue("size")))) {
                        ch.writeAndFlush(response(10000040, 201, error(room == null ? "no such room" : "room closed to joining")));
                    } else {
                        if (own == null) {
                            addPerson(room, token);
                        }
                        ch.writeAndFlush(response(10000041, 200, room.reply()));
                        room.push(10000071, 200);
                    }
                    break;
                case 1000005:
                    if (room == null || room != own) {
                        ch.writeAndFlush(response(10000050, 201, error("not in this room")));
                        break;
                    }
                    room.people.remove(token);
                    room.finishedAt.remove(token);
                    if (room.people.isEmpty()) {
                        rooms.remove(in.getString("roomId"));
                    } else if (!room.running()) {
                        room.push(10000071, 200);
                    }
                    ch.writeAndFlush(response(10000051, 200, new JSONObject().fluentPut("roomId", in.getString("roomId"))));
                    break;
                case 1000006: {
                    if (room == null || room != own || !room.running()) {
                        ch.writeAndFlush(response(10000060, 201, error("no race in this room")));
                        break;
                    }
                    JSONObject person = room.people.get(token);
                    for (String key : new String[]{"mileage", "calorie", "averageSpeed", "totalTime", "sportId"}) {
                        person.put(key, in.getString(key));
                    }
                    if ("1".equals(room.info.getString("type")) && in.getIntValue("mileage") >= room.info.getIntValue("target") * 1000) {
                        person.put("isFinish", 1);
                        room.finishedAt.putIfAbsent(token, System.currentTimeMillis());
                    }
                    room.push(10000061, 200);
                    break;
                }
                case 1000007:
                    ch.writeAndFlush(room == null ? response(10000070, 201, error("no such room")) : response(10000071, 200, room.reply()));
                    break;
                case 1111111:
                    ch.close();
                    break;
                default:
                    ch.writeAndFlush(response(99999999, 201, error("unknown cmd " + req.getCmd())));
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            String token = ctx.channel().attr(TOKEN).get();
            if (token != null) {
                sessions.remove(token, ctx.channel());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
