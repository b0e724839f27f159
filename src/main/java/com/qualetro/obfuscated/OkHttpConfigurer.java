/*
 * Wraps one Interceptor as a Kotlin one-argument function over an OkHttpClient.Builder, for use
 * where a Ktor OkHttp engine configuration block takes a function. Kind 0 forwards to
 * OkHttpConfig.a and every other kind to OkHttpConfig.b, and the result of that call is returned.
 */
package com.qualetro.obfuscated;

import io.ktor.client.engine.okhttp.OkHttpConfig;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpConfigurer implements Function1 {

    public final int kind;

    public final Interceptor interceptor;

    public OkHttpConfigurer(Interceptor interceptor, int i) {
        this.kind = i;
        this.interceptor = interceptor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                // The argument must be an OkHttpClient.Builder; anything else throws
                // ClassCastException before the helper runs.
                return OkHttpConfig.a(this.interceptor, (OkHttpClient.Builder) obj);
            default:
                return OkHttpConfig.b(this.interceptor, (OkHttpClient.Builder) obj);
        }
    }
}
