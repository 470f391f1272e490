/*
 * Builds the OkHttp client and Retrofit once, through double-checked locking. Interceptors run in
 * the order they are added: BaseUrlInterceptor first, then the token header.
 */
package com.fenmetix.gymax.http;

import android.text.TextUtils;

import com.fenmetix.gymax.utils.Constants;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit for the app's API: base URL Constants.API_HOST, host switching through
 * BaseUrlInterceptor, persisted cookies, and the stored login token sent as the "token" header.
 */
public class RetrofitClient {

    /**
     * volatile makes sure another thread never sees a partly built instance through the unlocked
     * first check.
     */
    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read again for every request, so a login or logout takes effect
                    // without building a new client.
                    String token = SharedPreferenceUtil.getString("logintoken", "");
                    // With no stored token the request goes out without the header; header
                    // replaces any token header that is already there.
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .cookieJar(new CookieManager())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.API_HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
