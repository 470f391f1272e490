/*
 * Serializes any object to a JSON string with fastjson's JSONObject.toJSONString.
 */
package com.lanvedor.library_equipment.utils;

import com.alibaba.fastjson.JSONObject;

public class JsonUtil {

    /**
     * 对象转json字符串
     */
    public static <T> String getJson(T t) {
        return JSONObject.toJSONString(t);
    }
}
