/*
 * Acts as OkHttp's cookie jar, handing each cookie from a response to a PersistentCookieStore
 * built on the application object, and returning that store's cookies for each outgoing request
 * URL.
 */
package com.fenmetix.gymax.http;

import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.utils.ALogger;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieManager implements CookieJar {

    private PersistentCookieStore cookieStore;

    public CookieManager() {
        cookieStore = new PersistentCookieStore(BaseApplication.getApplication());
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        // Each cookie is logged by domain and name, then stored against the response URL.
        if (list.size() > 0) {
            for (Cookie item : list) {
                ALogger.d("cookie:" + item.domain() + " "+item.name());
                cookieStore.add(httpUrl, item);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        List<Cookie> cookies = cookieStore.get(httpUrl);
        return cookies;

    }
}
