/*
 * Wraps three UrlRequest.Builder calls: adding a header, allowing callbacks on a direct executor,
 * and adding a Range header from a caller-built value.
 */
package com.qualetro.obfuscated;

import android.net.http.UrlRequest;

public final class UrlRequestExt {
    public static void addHeader(UrlRequest.Builder builder, String str, String str2) {
        builder.addHeader(str, str2);
    }

    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder builder) {
        return builder.setDirectExecutorAllowed(true);
    }

    public static void setRangeHeader(UrlRequest.Builder builder, String str) {
        builder.addHeader("Range", str);
    }
}
