/*
 * Builds the secret that goes with a treadmill command: a SHA-256 hex digest of text built from
 * the user id, a fixed UUID-format string and the send date. Client and server must build this
 * text the same way for a date to yield a matching digest.
 */
package com.fenmetix.gymax.treadmill.wifi;

import com.fenmetix.gymax.utils.ble.BleByteUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class IotUtils {

    public static String getSercretStr(String userId, String date) {
        String[] uuidA = "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx".split("-");
        StringBuffer secret = new StringBuffer();
        // The fixed string splits on hyphens into five groups. For each group the text gets the
        // user id, the group, the whole fixed string and the date, so the hashed text repeats that
        // pattern five times.
        for (String s : uuidA) {
            secret.append(userId).append(s).append("xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx").append(date);
        }
        return IotUtils.getSHA256(secret.toString());
    }

    /**
     * 计算字符串的SHA-256摘要并返回16进制字符串
     */
    public static String getSHA256(String info) {
        MessageDigest md = null;
        try {
            // 使用SHA-256算法
            md = MessageDigest.getInstance("SHA-256");
            // 把数据更新到摘要
            md.update(info.getBytes("UTF-8"));
            // 完成摘要计算
            byte[] digest = md.digest();
            // The 32-byte digest becomes hex through BleByteUtils.byte2Hex.
            return BleByteUtils.byte2Hex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Either failure is printed and yields an empty string rather than an exception.
        return "";
    }

}
