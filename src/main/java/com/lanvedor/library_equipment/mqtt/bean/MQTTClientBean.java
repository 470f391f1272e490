/*
 * Holds the identity of one device connection and derives from it the MQTT client id, host URI,
 * user name, password and topic strings used by SHCMQTTService and other callers. Each derived
 * value is rebuilt by string concatenation on every call, so a null field appears as the text
 * null. Every topic starts with /sys/ or /app/, then productKey, then serialNo, then a c or s
 * segment, which the inline comments pair with listen and push.
 */
package com.lanvedor.library_equipment.mqtt.bean;

import com.lanvedor.library_equipment.utils.MD5Utils;

public class MQTTClientBean {


    private String serialNo;
    private String factoryModelCode;
    private String productKey;
    private String productSecret;
    private String mqttUrl;
    private String userId;
    /**
     * The six-argument constructor sets this to 1, while the no-argument constructor leaves it 0,
     * which getClientId treats like any value other than 1.
     */
    private int connectionType;


    public MQTTClientBean() {

    }

    public MQTTClientBean(String serialNo, String factoryModelCode, String productKey, String productSecret, String mqttUrl, String userId) {
        this.serialNo = serialNo;
        this.factoryModelCode = factoryModelCode;
        this.productKey = productKey;
        this.productSecret = productSecret;
        this.mqttUrl = mqttUrl;
        this.userId = userId;
        this.connectionType = 1;
    }

    public MQTTClientBean(String serialNo, String factoryModelCode, String productKey, String productSecret, String mqttUrl, String userId, int connectionType) {
        this.serialNo = serialNo;
        this.factoryModelCode = factoryModelCode;
        this.productKey = productKey;
        this.productSecret = productSecret;
        this.mqttUrl = mqttUrl;
        this.userId = userId;
        this.connectionType = connectionType;
    }

    /**
     * With productKey pk, serialNo sn, factoryModelCode fm and userId u, type 1 gives
     * pk_sn_fm_Android_u and any other type gives plat_pk_sn_fm_Android_u.
     */
    public String getClientId() {
        return (connectionType == 1 ? "" : "plat_")
                + productKey + "_" + serialNo + "_" + factoryModelCode + "_Android_" + userId;
    }

    public String getFactoryModelCode() {
        return factoryModelCode;
    }

    public String getHost() {
        return "tcp://" + mqttUrl;
    }

    /**
     * Recomputed on each call from productSecret followed by the client id, so it also changes
     * with connectionType; initClient treats an empty result as not configured.
     */
    public String getPassWord() {
        String context = productSecret + getClientId();
        return MD5Utils.stringToMD5(context);
    }

    public String getSerialNo() {
        return serialNo;
    }

    /**
     * The user name is the serial number, the same value placed in every topic.
     */
    public String getUserName() {
        return serialNo;
    }

    /**
     * With productKey pk and serialNo sn this gives /sys/pk/sn/c/config/get_reply, and the sibling
     * methods change only the tail.
     */
    public String listenDevConfigTopic() {
        //设备-监听：设备端，查询设备配置返回
        return "/sys/" + productKey + "/" + serialNo + "/c/config/get_reply";
    }

    public String pushDevConfigTopic() {
        //App -推送：app 端，查询设备配置
        return "/sys/" + productKey + "/" + serialNo + "/s/config/get";
    }

    public String listenPropertySetTopic() {
        //设备-监听：设备端，设置设备属性
        return "/sys/" + productKey + "/" + serialNo + "/c/service/property/set";
    }

    public String pushPropertySetTopic() {
        // App -推送：app 端，设置设备属性返回
        return "/sys/" + productKey + "/" + serialNo + "/s/service/property/set_reply";
    }

    public String pushPropertyTopic() {
        // 设备-推送：设备端，上报设备当前属性
        return "/sys/" + productKey + "/" + serialNo + "/s/event/property/post";
    }

    public String listenPropertyTopic() {
        // App -监听：app端获取设备上报的当前属性
        return "/sys/" + productKey + "/" + serialNo + "/c/event/property/post_reply";
    }

    /**
     * eventId is appended as is, so alarm gives /sys/pk/sn/s/event/alarm.
     */
    public String pushPropertyEventTopic(String eventId) {
        // 推送：上报设备事件
        return "/sys/" + productKey + "/" + serialNo + "/s/event/" + eventId;
    }

    public String listenPropertyEventTopic() {
        // App -监听：app端获取设备上报的当前属性
        return "/sys/" + productKey + "/" + serialNo + "/c/event/property/post_reply";
    }

    /**
     * methods is appended as is, so reset gives /sys/pk/sn/c/service/reset, and
     * pushPropertyMethodsTopic answers it on /sys/pk/sn/s/service/reset_reply.
     */
    public String listenPropertyMethodsTopic(String methods) {
        //设备-监听：设备端，监听服务
        return "/sys/" + productKey + "/" + serialNo + "/c/service/" + methods;
    }

    public String pushPropertyMethodsTopic(String methods) {
        // 推送：服务调用的回复
        return "/sys/" + productKey + "/" + serialNo + "/s/service/" + methods + "_reply";

    }

    public String listenMsgTopic() {
        // 监听：消息推送
        return "/app/" + productKey + "/" + serialNo + "/c/msg";
    }

    public String listenEquipmentOnlineTopic() {
        //App -监听：监听设备在离线等状态
        return "/app/" + productKey + "/" + serialNo + "/c/state";
    }

    /**
     * Shows the derived connection values rather than the raw fields.
     */
    @Override
    public String toString() {
        return "MQTTClientBean{" +
                "clientId='" + getClientId() + '\'' +
                ", host='" + getHost() + '\'' +
                ", userName='" + getUserName() + '\'' +
                ", passWord='" + getPassWord() + '\'' +
                '}';
    }
}
