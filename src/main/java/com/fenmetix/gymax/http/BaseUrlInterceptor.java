/*
 * Rewrites outgoing requests that carry a url_name header. The header is stripped, and for the
 * value iot the scheme, host and port are replaced with those parsed from Constants.server, while
 * path and query stay as they were. Requests without the header pass through untouched.
 */
package com.fenmetix.gymax.http;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        HttpUrl httpUrl = request.url();
        Request.Builder builder = request.newBuilder();
        // Apply the custom url Header to the original request Header
        List<String> headerValues = request.headers("url_name");
        // Only the first header value is checked. Any other value just removes the header and
        // keeps the request's own host.
        if (headerValues != null && headerValues.size() > 0) {
            // Delete the header
            builder.removeHeader("url_name");
            HttpUrl  newBaseUrl= null;
            if ("iot".equals(headerValues.get(0))) {
                newBaseUrl = HttpUrl.parse(com.fenmetix.gymax.utils.Constants.server("https://iot-us.service.example"));
            } else {
                newBaseUrl = httpUrl;
            }
            HttpUrl newFullUrl = httpUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            return chain.proceed(builder.url(newFullUrl).build());
        } else {
            return chain.proceed(request);
        }

    }
}
