/*
 * Pairs a stored Function1 block with one of fourteen library helpers, so the pair can be passed
 * wherever a single-argument function is expected. On invoke, the incoming argument is cast to the
 * type the selected helper takes and forwarded with the block. The helper's result is returned
 * unchanged.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.api.MonitoringEvent;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.io.Buffer;

public final class ConfigBlockInvoker implements Function1 {
    /**
     * Values 0 through 12 each select their own case; any other value reaches the default, which
     * expects a Long. Every typed case casts the argument, so a variant paired with a mismatched
     * argument type throws ClassCastException.
     */
    public final int variant;
    public final Function1 block;

    public ConfigBlockInvoker(Function1 function1, int i) {
        this.variant = i;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).g(this.block, obj);
            case 1:
                return BuildersKt.u(this.block, (SSEConfig) obj);
            case 2:
                return io.ktor.client.plugins.websocket.BuildersKt.k(this.block, (WebSockets.Config) obj);
            case 3:
                return io.ktor.client.plugins.websocket.BuildersKt.q(this.block, (HttpRequestBuilder) obj);
            case 4:
                return CodecsKt.a(this.block, (Buffer) obj);
            case 5:
                return DefaultRequestKt.a(this.block, (DefaultRequest.DefaultRequestBuilder) obj);
            case 6:
                return ExceptionsConstructorKt.b(this.block, (Throwable) obj);
            case 7:
                Function1 function1 = this.block;
                // Here the block is passed second, after the list; in the other cases it comes
                // first.
                return MapSaverKt.b((List) obj, function1);
            case 8:
                return MonitoringEvent.a(this.block, obj);
            case 9:
                return OffsetKt.a(this.block, (InspectorInfo) obj);
            case 10:
                return OffsetKt.c(this.block, (InspectorInfo) obj);
            case 11:
                return RoomRawQuery.b(this.block, (SQLiteStatement) obj);
            case 12:
                return SnapshotKt.b(this.block, (SnapshotIdSet) obj);
            default:
                // Unboxing a null argument throws NullPointerException before the helper is
                // reached.
                long longValue = ((Long) obj).longValue();
                return SuspendAnimationKt.g(this.block, longValue);
        }
    }
}
