/*
 * Builds a fault report message: the constructor wraps a single integer fault code in ErrorValue,
 * and the outer object adds a creation-time id and the fixed method thing.event.Error for a JSON
 * serializer.
 */
package com.lanvedor.library_equipment.mqtt.bean.push;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>
 * 文件描述：设备故障码数据
 */
public class PushEventErrorCode {
    private String id         = String.valueOf(System.currentTimeMillis());
    private String method     = "thing.event.Error";
    private ErrorValue params;

    /**
     * Always creates a fresh ErrorValue, so new PushEventErrorCode(5) serializes with params
     * holding ErrorCode 5 next to id and method; the code is stored unchanged with no range check.
     */
    public PushEventErrorCode(int errorCode) {
        this.params = new ErrorValue(errorCode);
    }

    public String getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public ErrorValue getParams() {
        return params;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ErrorValue params) {
        this.params = params;
    }

    public static class ErrorValue {
        @JSONField(name = "ErrorCode")
        private int ErrorCode;

        public ErrorValue(int errorCode) {
            ErrorCode = errorCode;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public void setErrorCode(int errorCode) {
            ErrorCode = errorCode;
        }
    }
}
