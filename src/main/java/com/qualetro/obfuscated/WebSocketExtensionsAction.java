/*
 * Function0 holding two untyped values whose types depend on the kind. Kind 0 passes them as a
 * WebSocketExtensionFactory and a Function1 to WebSocketExtensionsConfig.b, and any other kind
 * passes them as a List and a Url to Url.g.
 */
package com.qualetro.obfuscated;

import io.ktor.http.Url;
import io.ktor.websocket.WebSocketExtensionFactory;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebSocketExtensionsAction implements Function0 {
    public final int kind;
    /**
     * The two values are cast only when invoke runs, so a wrong pairing is not caught at
     * construction but throws ClassCastException on the first call.
     */
    public final Object first;
    public final Object second;

    public WebSocketExtensionsAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WebSocketExtensionsConfig.b((WebSocketExtensionFactory) this.first, (Function1) this.second);
            default:
                return Url.g((List) this.first, (Url) this.second);
        }
    }
}
