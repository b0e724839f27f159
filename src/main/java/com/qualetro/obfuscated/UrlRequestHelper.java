/*
 * One-line static wrappers over android.net.http UrlRequest.Builder that set the HTTP method,
 * attach an upload provider with its executor, or add a User-Agent header; each changes the
 * builder passed in and returns nothing.
 */
package com.qualetro.obfuscated;

import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public final class UrlRequestHelper {
    public static void setMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void setUploadProvider(UrlRequest.Builder builder, UploadDataProvider provider, Executor executor) {
        builder.setUploadDataProvider(provider, executor);
    }

    public static void addUserAgent(UrlRequest.Builder builder, String userAgent) {
        builder.addHeader("User-Agent", userAgent);
    }
}
