/*
 * Command codes written into the cmd field of outgoing RequestDTO messages, each paired with a
 * short Chinese label. RequestMessageBuilder and IMSEventListener read getCode() when building
 * requests. Server replies use the separate ResultCmdEnum codes.
 */
package com.fenmetix.gymax.im.bean;

public enum CmdEnum {
    WS(1000000, "握手"),
    ROOM_LIST(1000001, "房间列表"),
    CREATE_ROOM(1000002, "创建房间"),
    MATCHING_ROOM(1000003, "匹配房间"),
    JOIN_ROOM(1000004, "加入房间"),
    EXIT_ROOM(1000005,"退出房间"),
    SPORT_DATA(1000006,"运动数据"),
    ROOM_INFO(1000007,"房间信息"),
    HEART(1100000, "心跳"),
    CLOSE(1111111, "关闭连接");
    private Integer code;
    private String text;

    CmdEnum(Integer code, String text) {
        this.code = code;
        this.text = text;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
