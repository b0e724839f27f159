/*
 * Function0 bound to one Ktor HttpClientEngineBase. invoke calls the engine class's static a for
 * kind 0 and b for any other kind, and returns what that call gives.
 */
package com.qualetro.obfuscated;

import io.ktor.client.engine.HttpClientEngineBase;

import kotlin.jvm.functions.Function0;

public final class HttpClientEngineInvoker implements Function0 {
    // Selects which engine accessor is invoked
    public final int kind;
    public final HttpClientEngineBase engine;

    /**
     * The engine is held for the lifetime of this object, so the deferred call always targets the
     * engine captured here.
     */
    public HttpClientEngineInvoker(HttpClientEngineBase httpClientEngineBase, int i) {
        this.kind = i;
        this.engine = httpClientEngineBase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HttpClientEngineBase.a(this.engine);
            default:
                return HttpClientEngineBase.b(this.engine);
        }
    }
}
