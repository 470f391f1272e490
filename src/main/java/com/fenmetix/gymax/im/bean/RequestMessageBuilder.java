/*
 * Static factories that turn room and sport actions into RequestDTO builders. Each one sets a
 * CmdEnum code, usually the caller's token, and serializes its parameters into a JSON string
 * stored in the context field. The builders are returned unbuilt, so callers can still change
 * fields before calling build(). createRoom, matchingRoom and join add the same block of fixed
 * client and device fields.
 */
package com.fenmetix.gymax.im.bean;

import com.alibaba.fastjson.JSONObject;
import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.utils.AppUtils;
import com.freddy.im.protobuf.RequestDTO;

public class RequestMessageBuilder {
    /**
     * Unlike IMSEventListener.getHeartbeatMsg, this heartbeat carries the token. The Integer from
     * getCode() is auto-unboxed for setCmd.
     */
    public static RequestDTO.Builder heart(String token) {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setCmd(CmdEnum.HEART.getCode());
        builder.setToken(token);

        return builder;
    }
    /**
     * type and target are passed through as strings, followed by the fixed client fields. A null
     * token makes the protobuf setter throw NullPointerException before any JSON is built.
     */
    public static RequestDTO.Builder matchingRoom(String type, String target, String token) {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setCmd(CmdEnum.MATCHING_ROOM.getCode());
        builder.setToken(token);
        JSONObject context = new JSONObject();
        context.put("type", type);
        context.put("target", target);
        context.put("os", "1");
        // Appends a fixed suffix to the app's version name, e.g. versionName 2.3.0 becomes
        // "2.3.0/101".
        context.put("version", BaseApplication.getApplication().getPackageInfo().versionName+ "/101");
        context.put("deviceType", AppUtils.getUserAgent());
        context.put("etypeCode", "001");
        context.put("dataSource", "4");
        builder.setContext(context.toString());
        return builder;
    }
    /**
     * Only roomId goes into the context; no device fields are added.
     */
    public static RequestDTO.Builder roomInfo(String token,String roomId) {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setCmd(CmdEnum.ROOM_INFO.getCode());
        builder.setToken(token);
        JSONObject context = new JSONObject();
        context.put("roomId", roomId);
        builder.setContext(context.toString());
        return builder;
    }

    /**
     * Numeric values are written as JSON numbers, e.g. mileage 1200 and calorie 85.5 appear as
     * 1200 and 85.5. sportId alone is sent as a string.
     */
    public static RequestDTO.Builder sportData(String roomId, int mileage, double calorie, double averageSpeed, int totalTime , String token,long sportId) {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setCmd(CmdEnum.SPORT_DATA.getCode());
        builder.setToken(token);
        JSONObject context = new JSONObject();
        context.put("roomId", roomId);
        context.put("mileage", mileage);
        context.put("calorie", calorie);
        context.put("averageSpeed", averageSpeed);
        context.put("totalTime", totalTime);
        context.put("sportId", sportId+"");
        builder.setContext(context.toString());
        return builder;
    }

    /**
     * This overload turns every number into a string with +"", e.g. mileage 1200 becomes "1200"
     * and calorie 85.5 becomes "85.5". It also adds mcode, model, ecode and board, so the JSON
     * types differ from the overload above.
     */
    public static RequestDTO.Builder sportData(String roomId, int mileage, double calorie, double averageSpeed, int totalTime , String token,long sportId
            ,String mcode, String model, String ecode, String board) {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setCmd(CmdEnum.SPORT_DATA.getCode());
        builder.setToken(token);
        JSONObject context = new JSONObject();
        context.put("roomId", roomId);
        context.put("mileage", mileage+"");
        context.put("calorie", calorie+"");
        context.put("averageSpeed", averageSpeed+"");
        context.put("totalTime", totalTime+"");
        context.put("sportId", sportId+"");
        context.put("mcode", mcode);
        context.put("model", model);
        context.put("ecode", ecode);
        context.put("board", board);
        builder.setContext(context.toString());
        return builder;
    }

    /**
     * Sends no token and always asks for page 1 with 10 entries, both written as strings.
     */
    public static RequestDTO.Builder getRoomList() {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setCmd(CmdEnum.ROOM_LIST.getCode());
        JSONObject context = new JSONObject();
        context.put("pageNumber", "1");
        context.put("pageSize", "10");
        builder.setContext(context.toString());
        return builder;
    }

    public static RequestDTO.Builder createRoom(String token, String name, String size, String type, String target) {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setCmd(CmdEnum.CREATE_ROOM.getCode());
        builder.setToken(token);
        JSONObject context = new JSONObject();
        context.put("name", name);
        context.put("size", size);
        context.put("type", type);
        context.put("target", target);
        context.put("os", "1");
        context.put("version", BaseApplication.getApplication().getPackageInfo().versionName+ "/101");
        context.put("deviceType", AppUtils.getUserAgent());
        context.put("etypeCode", "001");
        context.put("dataSource", "4");
        builder.setContext(context.toString());
        return builder;
    }

    /**
     * The token is set before the command here; the order of setter calls on a protobuf builder
     * does not change the resulting message.
     */
    public static RequestDTO.Builder join(String roomId, String token) {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setToken(token);
        builder.setCmd(CmdEnum.JOIN_ROOM.getCode());

        JSONObject context = new JSONObject();
        context.put("roomId", roomId);
        context.put("os", "1");
        context.put("version", BaseApplication.getApplication().getPackageInfo().versionName+ "/101");
        context.put("deviceType", AppUtils.getUserAgent());
        context.put("etypeCode", "001");
        context.put("dataSource", "4");
        builder.setContext(context.toString());
        return builder;
    }

    /**
     * Only roomId goes into the context, without the device fields that join sends.
     */
    public static RequestDTO.Builder exitRoom(String token, String roomId) {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        JSONObject context = new JSONObject();
        context.put("roomId", roomId);
        builder.setCmd(CmdEnum.EXIT_ROOM.getCode());
        builder.setToken(token);
        builder.setContext(context.toString());
        return builder;
    }
    /**
     * Sets only the command code, with no token and no context.
     */
    public static RequestDTO.Builder close() {
        RequestDTO.Builder builder = RequestDTO.newBuilder();
        builder.setCmd(CmdEnum.CLOSE.getCode());
        return builder;
    }
}
