/*
 * Captures a URL string and a caller's configuration block as a Function1 over HttpRequestBuilder,
 * so Ktor can apply both while it builds a request. Kinds 0, 1, 3 and 4 call SSE builder helpers,
 * while 2, 5 and any other value call WebSocket builder helpers. Every helper receives the url,
 * the block and the builder.
 */
package com.qualetro.obfuscated;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class RequestBuilderAction implements Function1 {
    public final int kind;
    public final String url;
    public final Function1 block;

    public RequestBuilderAction(int i, String str, Function1 function1) {
        this.kind = i;
        this.url = str;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is cast before the switch, so a non-HttpRequestBuilder fails with
        // ClassCastException whatever the kind.
        HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
        switch (i) {
            case 0:
                return BuildersKt.i(this.url, this.block, httpRequestBuilder);
            case 1:
                return BuildersKt.v(this.url, this.block, httpRequestBuilder);
            case 2:
                return io.ktor.client.plugins.websocket.BuildersKt.i(this.url, this.block, httpRequestBuilder);
            case 3:
                return BuildersKt.n(this.url, this.block, httpRequestBuilder);
            case 4:
                return BuildersKt.a(this.url, this.block, httpRequestBuilder);
            case 5:
                return io.ktor.client.plugins.websocket.BuildersKt.c(this.url, this.block, httpRequestBuilder);
            default:
                return io.ktor.client.plugins.websocket.BuildersKt.n(this.url, this.block, httpRequestBuilder);
        }
    }
}
