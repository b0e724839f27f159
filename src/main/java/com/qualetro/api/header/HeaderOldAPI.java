/*
 * OkHttp interceptor that adds the same client headers as HeaderNewAPI under underscore-style
 * names such as user_auth_key and device_type, for each request passed through the chain.
 */
package com.qualetro.api.header;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderOldAPI implements Interceptor {
    private String authToken;
    private String authkey;
    private String version;
    private String app_version;
    private String lang;
    private String device_type;
    private String token_id;

    /**
     * Parameter order differs from HeaderNewAPI, which takes iso_code before device_type; all are
     * Strings, so mixing the order still compiles.
     */
    public HeaderOldAPI(String authToken, String authkey, String version, String app_version, String lang, String device_type, String token_id) {
        this.authToken = authToken;
        this.authkey = authkey;
        this.version = version;
        this.app_version = app_version;
        this.lang = lang;
        this.device_type = device_type;
        this.token_id = token_id;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Only the auth key is trimmed, and releaseVersion is a fixed literal rather than a
        // constructor value; none of the other values may be null.
        Request newRequest =  chain.request().newBuilder().addHeader("user_auth_key", this.authkey.trim()).addHeader("version", this.version).addHeader("app_version", this.app_version).addHeader("lang", this.lang).addHeader("device_type", this.device_type).addHeader("token_id", this.token_id).addHeader("Authorization", this.authToken).addHeader("releaseVersion", "20").build();
        return chain.proceed(newRequest);
    }
}
