/*
 * Builds a device-status event message: the constructor wraps one integer status code in State,
 * and the outer object adds a creation-time id and the fixed method
 * thing.event.CurrentDevicesStatus for a JSON serializer.
 */
package com.lanvedor.library_equipment.mqtt.bean.push;

import com.alibaba.fastjson.annotation.JSONField;

public class PushEventStateBean {
    private String id         = String.valueOf(System.currentTimeMillis());
    private String method     = "thing.event.CurrentDevicesStatus";
    private State params;

    /**
     * An argument of 2 yields params with StatusCode 2; no set of allowed codes is enforced here,
     * so any int is sent as given.
     */
    public PushEventStateBean(int statusCode) {
        this.params = new State(statusCode);
    }

    public String getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public State getParams() {
        return params;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(State params) {
        this.params = params;
    }

    public static class State {
        @JSONField(name = "StatusCode")
        private int StatusCode;

        public State(int statusCode) {
            StatusCode = statusCode;
        }

        public int getStatusCode() {
            return StatusCode;
        }

        public void setStatusCode(int statusCode) {
            StatusCode = statusCode;
        }
    }
}
