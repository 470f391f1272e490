/*
 * Builds a current-gradient event message: the constructor wraps one integer gradient in
 * SlopeValue, and the outer object adds a creation-time id and the fixed method
 * thing.event.CurrentGradient for a JSON serializer.
 */
package com.lanvedor.library_equipment.mqtt.bean.push;

import com.alibaba.fastjson.annotation.JSONField;

public class PushEventSlopeBean {
    private String id         = String.valueOf(System.currentTimeMillis());
    private String method     = "thing.event.CurrentGradient";
    private SlopeValue params;

    /**
     * An argument of 3 yields params with GradientValue 3; the int is stored as given, with no
     * range check or scaling, and a fresh SlopeValue is made for each object.
     */
    public PushEventSlopeBean(int gradientValue) {
        this.params = new SlopeValue(gradientValue);
    }

    public String getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public SlopeValue getParams() {
        return params;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(SlopeValue params) {
        this.params = params;
    }

    public static class SlopeValue {
        @JSONField(name = "GradientValue")
        private int GradientValue;

        public SlopeValue(int gradientValue) {
            GradientValue = gradientValue;
        }

        public int getGradientValue() {
            return GradientValue;
        }

        public void setGradientValue(int gradientValue) {
            GradientValue = gradientValue;
        }
    }
}
