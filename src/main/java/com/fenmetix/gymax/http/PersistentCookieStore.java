/*
 * Loads every host's cookies from SharedPreferences when it is built. After that, reads come from
 * memory and add writes each change back. A host entry is a comma-joined list of cookie keys of
 * the form name@domain. Each key points to a Base64 text of a serialized
 * SerializableOkHttpCookies. Because keys depend only on name and domain, two hosts that share a
 * cookie name and domain share one stored value.
 */
package com.fenmetix.gymax.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies per host, kept in memory and in SharedPreferences: the host key lists the cookie names,
 * and each cookie is stored as a serialized SerializableOkHttpCookies under "cookie_" + its name.
 */
public class PersistentCookieStore {

    private static final String COOKIE_PREFS = "cookie_prefs";
    private static final String COOKIE_PREFIX = "cookie_";

    private final SharedPreferences prefs;
    private final Map<String, ConcurrentHashMap<String, Cookie>> cookies = new ConcurrentHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Entries that start with the prefix hold cookie bodies, and entries that are not
            // strings are skipped, so every remaining key is taken as a host.
            if (entry.getKey().startsWith(COOKIE_PREFIX) || !(entry.getValue() instanceof String)) {
                continue;
            }
            ConcurrentHashMap<String, Cookie> hostCookies = new ConcurrentHashMap<>();
            for (String name : TextUtils.split((String) entry.getValue(), ",")) {
                Cookie cookie = decode(prefs.getString(COOKIE_PREFIX + name, null));
                // Cookies that cannot be decoded are left out, but the host still gets its map.
                if (cookie != null) {
                    hostCookies.put(name, cookie);
                }
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    /**
     * synchronized, so two adds cannot interleave the map update and the rewrite of the host's key
     * list.
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String host = url.host();
        String name = cookieName(cookie);
        ConcurrentHashMap<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new ConcurrentHashMap<>();
            cookies.put(host, hostCookies);
        }
        SharedPreferences.Editor editor = prefs.edit();
        // A cookie whose expiry is already past deletes the stored cookie of that name instead of
        // saving it.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            hostCookies.remove(name);
            editor.remove(COOKIE_PREFIX + name);
        } else {
            hostCookies.put(name, cookie);
            editor.putString(COOKIE_PREFIX + name, encode(cookie));
        }
        // The host's key list is rewritten from the map after every add; apply writes to disk in
        // the background.
        editor.putString(host, TextUtils.join(",", hostCookies.keySet()));
        editor.apply();
    }

    public List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        ConcurrentHashMap<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            long now = System.currentTimeMillis();
            // ConcurrentHashMap iterators tolerate changes made at the same time, so get needs no
            // lock.
            for (Iterator<Cookie> it = hostCookies.values().iterator(); it.hasNext(); ) {
                Cookie cookie = it.next();
                // Expired cookies are dropped from memory only; their stored entries stay until
                // the next add for that cookie removes them.
                if (cookie.expiresAt() < now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private static String cookieName(Cookie cookie) {
        // Example: a cookie named sid for domain d gives the key sid@d, stored under cookie_sid@d.
        return cookie.name() + "@" + cookie.domain();
    }

    private static String encode(Cookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new SerializableOkHttpCookies(cookie));
        } catch (IOException e) {
            // Returns null when serialization fails.
            return null;
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    private static Cookie decode(String text) {
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return ((SerializableOkHttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
