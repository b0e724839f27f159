/*
 * A one-argument function with no state besides kind, which picks one of thirty static helpers
 * whose result invoke returns. Kinds 0 to 7 work with Ktor: UDP socket options, a URLBuilder, a
 * Pair for URL code, user-agent configuration and a plugin builder. Kinds 8 to 25 call Compose
 * animation vector converters. They take either a plain value, such as Float, Integer, Dp, an
 * offset, a size or a Rect, or an AnimationVector1D, 2D or 4D. Kinds 26 onward take a tooling
 * ViewInfo. The argument is cast by kind, so a value of the wrong type throws ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.tooling.ViewInfo;
import androidx.compose.ui.tooling.ViewInfoUtil_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.UDPSocketBuilder;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class UtilityFunction1 implements Function1 {
    /**
     * Fixed at construction. Each value from 0 to 28 has its own case, and everything else reaches
     * the default.
     */
    public final int kind;

    public UtilityFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return UDPSocketBuilder.c((SocketOptions.UDPSocketOptions) obj);
            case 1:
                return UDPSocketBuilder.a((SocketOptions.UDPSocketOptions) obj);
            case 2:
                return UDPSocketBuilder.b((SocketOptions.UDPSocketOptions) obj);
            case 3:
                return URLBuilderKt.a((URLBuilder) obj);
            case 4:
                return URLUtilsKt.a((Pair) obj);
            case 5:
                return UserAgentKt.a((UserAgentConfig) obj);
            case 6:
                return UserAgentKt.c((ClientPluginBuilder) obj);
            case 7:
                return UserAgentKt.b((UserAgentConfig) obj);
            // Cases 8 and 9 cast to boxed Float and Integer. A Double or Long argument throws
            // instead of being widened or narrowed.
            case 8:
                return VectorConvertersKt.d((Float) obj);
            case 9:
                return VectorConvertersKt.c((Integer) obj);
            case 10:
                return VectorConvertersKt.o((AnimationVector1D) obj);
            // Cases 11 to 24 alternate a plain type with an AnimationVector case. Dp is followed
            // by 1D; DpOffset, Size, Offset, IntOffset and IntSize are each followed by 2D; Rect
            // is followed by 4D. Cases 10 and 25 take a 1D vector on their own.
            case 11:
                return VectorConvertersKt.k((Dp) obj);
            case 12:
                return VectorConvertersKt.i((AnimationVector1D) obj);
            case 13:
                return VectorConvertersKt.l((DpOffset) obj);
            case 14:
                return VectorConvertersKt.g((AnimationVector2D) obj);
            case 15:
                return VectorConvertersKt.h((Size) obj);
            case 16:
                return VectorConvertersKt.j((AnimationVector2D) obj);
            case 17:
                return VectorConvertersKt.b((Offset) obj);
            case 18:
                return VectorConvertersKt.a((AnimationVector2D) obj);
            case 19:
                return VectorConvertersKt.q((IntOffset) obj);
            case 20:
                return VectorConvertersKt.p((AnimationVector2D) obj);
            case 21:
                return VectorConvertersKt.e((IntSize) obj);
            case 22:
                return VectorConvertersKt.r((AnimationVector2D) obj);
            case 23:
                return VectorConvertersKt.f((Rect) obj);
            case 24:
                return VectorConvertersKt.n((AnimationVector4D) obj);
            case 25:
                return VectorConvertersKt.m((AnimationVector1D) obj);
            case 26:
                return ViewInfoUtil_androidKt.d((ViewInfo) obj);
            case 27:
                return ViewInfoUtil_androidKt.c((ViewInfo) obj);
            case 28:
                return ViewInfoUtil_androidKt.a((ViewInfo) obj);
            // Any kind not listed, including negatives and values from 29 up, reaches the last
            // ViewInfo helper.
            default:
                return ViewInfoUtil_androidKt.b((ViewInfo) obj);
        }
    }
}
