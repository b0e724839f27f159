/*
 * A single-argument function whose only state is an integer code, and which forwards its argument
 * to one of thirty library helpers. The helpers cover Compose text savers, scrolling, selection,
 * snapshots, animation and fling, kotlinx serialization descriptors and caches, and a Ktor TCP
 * socket builder. The code is fixed at construction and read on each invoke, so one class stands
 * in for many distinct functions. Any code outside 0 to 28, including negative values, falls to
 * the socket-options case.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.tooling.ShadowViewInfo_androidKt;

import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.TcpSocketBuilder;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class ComposeFunctionDispatcher implements Function1 {
    /**
     * Nothing checks the range of this code, so an unlisted value takes the default branch without
     * error.
     */
    public final int type;

    public ComposeFunctionDispatcher(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Codes 0 through 9 go to text saver helpers with the argument as a plain Object.
                // This class casts nothing for them, so any type check is left to the helper.
                return SaversKt.h(obj);
            case 1:
                return SaversKt.r(obj);
            case 2:
                return SaversKt.x(obj);
            case 3:
                return SaversKt.t(obj);
            case 4:
                return SaversKt.s(obj);
            case 5:
                return SaversKt.R(obj);
            case 6:
                return SaversKt.z(obj);
            case 7:
                return SaversKt.H(obj);
            case 8:
                return SaversKt.f(obj);
            case 9:
                return SaversKt.q(obj);
            case 10:
                // Codes 10 to 12 reach the Android-specific saver helpers, again with no cast
                // here.
                return Savers_androidKt.e(obj);
            case 11:
                return Savers_androidKt.c(obj);
            case 12:
                return Savers_androidKt.a(obj);
            case 13:
                // From code 13 on, each case casts before calling, so a wrong argument type throws
                // ClassCastException before the helper runs. For example, code 13 given a Long
                // fails on the Integer cast. A null argument passes any of these casts.
                return ScrollState.c((Integer) obj);
            case 14:
                return ScrollableKt.a((PointerInputChange) obj);
            case 15:
                return SelectableGroupKt.a((SemanticsPropertyReceiver) obj);
            case 16:
                return SelectionMagnifierKt.a((Offset) obj);
            case 17:
                return SelectionMagnifierKt.b((AnimationVector2D) obj);
            case 18:
                return SelectionRegistrarImpl.c((Long) obj);
            case 19:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) obj);
            case 20:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) obj);
            case 21:
                return SerializersCacheKt.a((KClass) obj);
            case 22:
                return SerializersCacheKt.b((KClass) obj);
            case 23:
                return ShadowViewInfo_androidKt.c((Pair) obj);
            case 24:
                return SnapshotKt.d((SnapshotIdSet) obj);
            case 25:
                return SuspendAnimationKt.h((AnimationScope) obj);
            case 26:
                return SuspendAnimationKt.c((AnimationScope) obj);
            case 27:
                return SuspendAnimationKt.e((AnimationScope) obj);
            case 28:
                // Code 28 needs a boxed Float: a Double holding 1.0 fails the cast even though the
                // value would fit.
                return TargetedFlingBehaviorKt.a((Float) obj);
            default:
                // Every instance whose code is outside 0 to 28 ends here, so its argument must be
                // TCP client socket options.
                return TcpSocketBuilder.c((SocketOptions.TCPClientSocketOptions) obj);
        }
    }
}
