/*
 * Holds two Function1 values and a kind, and on invoke passes both functions plus the argument to
 * one of ten static routines. The argument's type depends on the routine: an
 * HttpClientEngineConfig, an OkHttpClient.Builder, a Compose TraversableNode, a WebSocket Frame or
 * a List. Cases 0, 4, 5 and 6 leave it uncast. The routines live in Ktor client and engine
 * configuration, OkHttp configuration, Compose snapshot and snapshot-observer code, a text
 * context-menu modifier, and the WebSocket deflate extension.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineKt$config$1;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.List;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class SwitchFunction1 implements Function1 {
    public final int kind;
    /**
     * Always passed before second, so swapping the constructor's two function arguments swaps the
     * roles each routine gives them.
     */
    public final Function1 first;
    public final Function1 second;

    public SwitchFunction1(Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 8 pick fixed routines. Every other value casts the argument to List for the
        // last deflate routine, so an unexpected kind with a non-List argument fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return HttpClientConfig.c(this.first, this.second, obj);
            case 1:
                return HttpClientConfig.e(this.first, this.second, (HttpClientEngineConfig) obj);
            case 2:
                return HttpClientEngineKt$config$1.a(this.first, this.second, (HttpClientEngineConfig) obj);
            case 3:
                return OkHttpConfig.d(this.first, this.second, (OkHttpClient.Builder) obj);
            case 4:
                return SnapshotKt.c(this.first, this.second, obj);
            case 5:
                return SnapshotKt.a(this.first, this.second, obj);
            case 6:
                return SnapshotObserverKt.a(this.first, this.second, obj);
            case 7:
                return TextContextMenuModifierKt.a(this.first, this.second, (TraversableNode) obj);
            case 8:
                return WebSocketDeflateExtension.Config.e(this.first, this.second, (Frame) obj);
            default:
                return WebSocketDeflateExtension.Config.d(this.first, this.second, (List) obj);
        }
    }
}
