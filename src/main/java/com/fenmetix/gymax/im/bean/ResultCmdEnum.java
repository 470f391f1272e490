/*
 * Command codes the server sends back in replies. Each success code is the matching CmdEnum code
 * times ten plus one, and each error code is that product plus zero. For example, JOIN_ROOM
 * 1000004 gives 10000041 and JOIN_ROOM_ERROR gives 10000040. ERROR 99999999 and the missing reply
 * for CLOSE fall outside that scheme.
 */
package com.fenmetix.gymax.im.bean;

/**
 *@description 服务器回执的命令码
 */
public enum ResultCmdEnum {
    WS(10000001, "握手"),
    ROOM_LIST(10000011, "房间列表"),
    CREATE_ROOM(10000021, "创建房间"),
    CREATE_ROOM_ERR(10000020, "创建房间异常"),
    MATCHING_ROOM(10000031, "匹配房间"),
    MATCHING_ROOM_ERR(10000030,"匹配房间异常"),
    JOIN_ROOM(10000041, "加入房间"),
    JOIN_ROOM_ERROR(10000040,"加入房间异常"),
    EXIT_ROOM(10000051,"退出房间"),
    EXIT_ROOM_ERROR(10000050,"退出房间"),
    SPORT_DATA(10000061,"运动数据"),
    SPORT_DATA_ERR(10000060,"运动数据异常"),
    ROOM_INFO(10000071,"房间信息"),
    ROOM_INFO_ERR(10000070,"房间信息异常"),
    HEART(11000001, "心跳"),
    ERROR(99999999, "异常");
    private Integer code;
    private String text;

    ResultCmdEnum(Integer code, String text) {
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
