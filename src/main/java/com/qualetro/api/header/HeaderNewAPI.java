/*
 * OkHttp interceptor that rebuilds each outgoing request with client identity headers taken from
 * the constructor's strings, then passes the rebuilt request on down the chain.
 */
package com.qualetro.api.header;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderNewAPI implements Interceptor {
    private String authToken;
    private String authkey;
    private String version;
    private String app_version;
    private String lang;
    private String device_type;
    private String token_id;
    private String iso_code;

    /**
     * All parameters are Strings, so swapping two of them, such as iso_code and device_type, still
     * compiles and sends a value under the wrong header.
     */
    public HeaderNewAPI(String authToken, String authkey, String version, String app_version, String lang, String iso_code,String device_type, String token_id) {
        this.authToken = authToken;
        this.authkey = authkey;
        this.version = version;
        this.app_version = app_version;
        this.lang = lang;
        this.iso_code = iso_code;
        this.device_type = device_type;
        this.token_id = token_id;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest = null;
            // addHeader appends rather than replaces, so a header already on the request is sent
            // twice; OkHttp rejects null header values and authkey is trimmed, so every sent field
            // must be non-null.
            newRequest = chain.request().newBuilder().addHeader("userauthkey", authkey.trim()).addHeader("ver", version).addHeader("appversion", app_version).addHeader("lang", lang).addHeader("devicetype", device_type).addHeader("tokenid", token_id).addHeader("Authorization", authToken).addHeader("releaseVersion", "20").build();
        return chain.proceed(newRequest);

    }
}
