/*
 * Captures a URL string, host, port, inlined URL string and configuration block, then applies them
 * to an HttpRequestBuilder through one of four ktor SSE builder helpers chosen by kind. Every
 * branch passes the five captured values in the same order, followed by the builder.
 */
package com.qualetro.obfuscated;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class HttpRequestConfigurer implements Function1 {
    public final int kind;
    public final String urlString;
    public final String host;
    public final Integer port;
    public final String inlinedUrlString;
    public final Function1 block;

    public HttpRequestConfigurer(String str, String str2, Integer num, String str3, Function1 function1, int i) {
        this.kind = i;
        this.urlString = str;
        this.host = str2;
        this.port = num;
        this.inlinedUrlString = str3;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 2 each pick a helper, and any other kind uses the default one. The
        // argument must be an HttpRequestBuilder, or the cast fails.
        switch (this.kind) {
            case 0:
                return BuildersKt.p(this.urlString, this.host, this.port, this.inlinedUrlString, this.block, (HttpRequestBuilder) obj);
            case 1:
                return BuildersKt.x(this.urlString, this.host, this.port, this.inlinedUrlString, this.block, (HttpRequestBuilder) obj);
            case 2:
                return BuildersKt.o(this.urlString, this.host, this.port, this.inlinedUrlString, this.block, (HttpRequestBuilder) obj);
            default:
                return BuildersKt.g(this.urlString, this.host, this.port, this.inlinedUrlString, this.block, (HttpRequestBuilder) obj);
        }
    }
}
