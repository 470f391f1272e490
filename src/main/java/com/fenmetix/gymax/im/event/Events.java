/*
 * String event names that MessageHandler passes to CEventCenter.dispatchEvent. Each name stands
 * for one server command, and usually covers both its success code and its error code.
 */
package com.fenmetix.gymax.im.event;

/**
 * 事件分发事件定义
 * <p>
 */
public class Events {
    /**
     * Paired with one code, ResultCmdEnum.WS, and no error code, just as ROOM_LIST_MESSAGE is.
     */
    public static final String WS = "ws";

    /**
     * 创建房间消息
     */
    public static final String CREATE_ROOM_MESSAGE = "create_room_message";


    /**
     * 房间列表消息
     */
    public static final String ROOM_LIST_MESSAGE = "room_list_message";

    /**
     * 房间信息消息
     */
    public static final String ROOM_INFO_MESSAGE = "room_info_message";


    /**
     * 匹配房间消息
     */
    public static final String MATCHING_ROOM = "matching_room";


    /**
     * 退出房间消息
     */
    public static final String EXIT_ROOM = "exit_room";
    /**
     * 加入房间消息
     */
    public static final String JOIN_ROOM = "join_room";


    /**
     * 运动数据
     */
    public static final String SPORT_DATA = "sport_data";






}
