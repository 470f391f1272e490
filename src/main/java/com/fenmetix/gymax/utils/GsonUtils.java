/*
 * Converts between JSON text and Java objects with Gson, and reads single string or int fields
 * with org.json. The Gson readers return null on any parse failure, while the field readers print
 * the stack trace and fall back to "" or 0, so a caller cannot tell a missing key from a real
 * empty or zero value.
 */
package com.fenmetix.gymax.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {

    /**
     * Shared by StringToObject and objectToString; stringToList builds its own Gson.
     */
    private static Gson mGson = new Gson();


    //String  2 对象
    public static <T> T StringToObject(String json, Class<T> clzz) {
        try {
            T object = mGson.fromJson(json, clzz);
            return object;
        } catch (Exception e) {
            return null;
        }
    }


    //String  2  Arrays
    public static <T> List<T> stringToList(String json, Class<T> clzz) {
        Gson gson = new Gson();
        List<T> mList = new ArrayList<>();
        try {
            // The input must be a JSON array; an object or malformed text throws, and the method
            // returns null rather than a partial list.
            JsonArray objArray = new JsonParser().parse(json).getAsJsonArray();

            // Each element is converted separately with the given class, which keeps the element
            // type that erasure would lose in a single fromJson into List<T>.
            for (final JsonElement elem : objArray) {
                mList.add(gson.fromJson(elem, clzz));
            }
        } catch (Exception e) {
            return null;
        }
        return mList;
    }

    //获取指定String
    public static String getJsonForString(String json, String head) {
        try {
            JSONObject jo = new JSONObject(json);
            return jo.getString(head);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    //获取指定Int
    public static int getJsonForInt(String json, String head) {
        try {
            JSONObject jo = new JSONObject(json);
            return jo.getInt(head);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }


    //Object 2 String
    public static <T> String objectToString(T t) {
        return mGson.toJson(t);
    }

}
