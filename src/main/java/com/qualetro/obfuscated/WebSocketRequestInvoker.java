/*
 * Ktor request-builder lambda. It keeps a method, host, optional port, path and the caller's
 * builder block, and when invoked with an HttpRequestBuilder it passes all of them to one of two
 * static BuildersKt functions. Selector 0 goes to j and any other value goes to a, and the result
 * is returned as is.
 */
package com.qualetro.obfuscated;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;

import kotlin.jvm.functions.Function1;

public final class WebSocketRequestInvoker implements Function1 {
    public final HttpMethod method;
    public final String host;
    public final int selector;
    /**
     * Boxed Integer so it can be null; it is passed on unchanged.
     */
    public final Integer port;
    public final String path;
    public final Function1 block;

    public WebSocketRequestInvoker(HttpMethod httpMethod, String str, Integer num, String str2, Function1 function1, int i) {
        this.selector = i;
        this.method = httpMethod;
        this.host = str;
        this.port = num;
        this.path = str2;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to HttpRequestBuilder, so any other type throws ClassCastException
        // before either function runs.
        switch (this.selector) {
            case 0:
                return BuildersKt.j(this.method, this.host, this.port, this.path, this.block, (HttpRequestBuilder) obj);
            default:
                return BuildersKt.a(this.method, this.host, this.port, this.path, this.block, (HttpRequestBuilder) obj);
        }
    }
}
