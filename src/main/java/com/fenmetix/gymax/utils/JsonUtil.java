/*
 * Wraps fastjson for list and object conversion and uses org.json to turn arbitrary JSON text into
 * nested Maps. Only getObject catches fastjson exceptions (returning null); jsonToList and the
 * serializers let them propagate. jsonToMap recurses into nested arrays and objects, turning each
 * into another Map, and stores every leaf as a String.
 */
package com.fenmetix.gymax.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class JsonUtil {

    /**
     * json字符串转成list
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = JSONArray.parseArray(json, cls);
        return list;
    }

    /**
     * 集合转成json字符串
     *
     * @param list
     * @param <T>
     * @return
     */
    public static <T> String listToJson(List<T> list) {
        String result = JSON.toJSONString(list);
        return result;
    }

    /**
     * json字符串转成对象
     *
     * @param json
     * @param <T>
     * @return
     */
    public static <T> T getObject(String json, Class<T> cls) {
        T t = null;
        try {
            // Any exception from parsing leaves t as null, which is what gets returned.
            t = JSONObject.parseObject(json, cls);
        } catch (Exception e) {
            return t;
        }
        return t;
    }

    /**
     * 对象转json字符串
     *
     * @param t
     * @param <T>
     * @return
     */
    public static <T> String getJson(T t) {
        String result = JSONObject.toJSONString(t);
        return result;
    }

    /**
     * json转map
     * @param jsonStr
     * @return
     */
    public static Map<String,Object>jsonToMap(String jsonStr) {
        Map<String, Object> map;
        // trim() throws NullPointerException for null input, and charAt(0) throws
        // StringIndexOutOfBoundsException for an empty or blank string; neither is caught here.
        String jsonStrTrim = jsonStr.trim();
        map = new HashMap<>();
        try {
            // Arrays become maps keyed by index as a string, e.g. [1,{"a":2}] becomes
            // {"0":"1","1":{"a":"2"}}.
            if (jsonStrTrim.charAt(0) == '[') {
                org.json.JSONArray jsonArray = new org.json.JSONArray(jsonStrTrim);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object innerObject = jsonArray.get(i);
                    if (innerObject instanceof org.json.JSONArray || innerObject instanceof org.json.JSONObject) {
                        map.put(i + "", jsonToMap(innerObject.toString().trim()));
                    } else {
                        map.put(i + "", jsonArray.getString(i));
                    }
                }
            } else if (jsonStrTrim.charAt(0) == '{') {
                org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStrTrim);
                Iterator<String> keyIterator = jsonObject.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    Object valObj = jsonObject.get(key);
                    if (valObj instanceof org.json.JSONArray || valObj instanceof org.json.JSONObject) {
                        map.put(key, jsonToMap(valObj.toString().trim()));
                    } else {
                        // Scalars are stored as trimmed strings; a JSON null becomes the string
                        // "null" through JSONObject.NULL's toString.
                        map.put(key, valObj.toString().trim());
                    }
                }
            } else {
                // Text starting with any other character is logged and an empty map is returned.
                Log.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (JSONException e) {
            // A parse error discards everything parsed so far and yields null, unlike the empty
            // map of the branch above.
            map = null;
        }
        return map;
    }
}
