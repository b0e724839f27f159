/*
 * Lets a single Function1 class stand in for many unrelated one-argument lambdas. Its only state
 * is kind, fixed at construction, and invoke casts its argument to the type that kind expects and
 * forwards it to one static function in Ktor, Compose, coroutine, Koin module or hero carousel
 * code. Because the cast depends on kind, a caller must pair each instance with the argument type
 * of its case, or invoke throws ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$5$1$1$2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Velocity;

import com.quarero.mobile.renletec.core.di.CoreModuleKt;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.events.EventDefinition;
import io.ktor.events.Events;
import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.URLBuilder;
import io.ktor.network.sockets.DatagramSendChannelKt;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;

public final class LambdaDispatcher2 implements Function1 {
    // Selects which function invoke() dispatches to.
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 28 do not fail here but reach the default branch of
     * invoke.
     */
    public LambdaDispatcher2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case returns whatever the target function returns, untouched, so the result type
        // also varies with kind.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 belong to Ktor content negotiation, taking a converter
                // registration and a client plugin builder respectively.
                return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) obj);
            case 1:
                return ContentNegotiationKt.a((ClientPluginBuilder) obj);
            case 2:
                // Kinds 2 to 5 each take a single boxed Character for the cookie date parser;
                // passing an Integer code point instead would fail the cast.
                return CookieDateParser.h((Character) obj);
            case 3:
                return CookieDateParser.f((Character) obj);
            case 4:
                return CookieDateParser.c((Character) obj);
            case 5:
                return CookieDateParser.b((Character) obj);
            case 6:
                return CookieKt.b((MatchResult) obj);
            case 7:
                return CookieKt.a((Pair) obj);
            case 8:
                // Kind 8 receives a Koin Module, the receiver on which the core dependency module
                // is defined.
                return CoreModuleKt.defineCoreModule((org.koin.core.module.Module) obj);
            case 9:
                return CoreTextFieldKt.p((TextLayoutResult) obj);
            case 10:
                return CoreTextFieldKt$CoreTextField$5$1$1$2.a((Placeable.PlacementScope) obj);
            case 11:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 12:
                return DQXHeroCarouselKt.applyGraphicsLayer((GraphicsLayerScope) obj);
            case 13:
                return DatagramSendChannelKt.b((Throwable) obj);
            case 14:
                return DatagramSendChannelKt.a((Throwable) obj);
            case 15:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) obj);
            case 16:
                return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) obj);
            case 17:
                return DoubleReceivePluginKt.a((ClientPluginBuilder) obj);
            case 18:
                // Kinds 18 to 21 and 24 take an Offset, 22, 23 and 26 a PointerInputChange, and 25
                // a Velocity, all for Compose drag gesture code.
                return DragGestureDetectorKt.h((Offset) obj);
            case 19:
                return DragGestureDetectorKt.g((Offset) obj);
            case 20:
                return DragGestureDetectorKt.e((Offset) obj);
            case 21:
                return DragGestureDetectorKt.q((Offset) obj);
            case 22:
                return DragGestureDetectorKt.n((PointerInputChange) obj);
            case 23:
                return Draggable2DElement.a((PointerInputChange) obj);
            case 24:
                return Draggable2DKt.a((Offset) obj);
            case 25:
                return Draggable2DKt.c((Velocity) obj);
            case 26:
                return DraggableElement.a((PointerInputChange) obj);
            case 27:
                return Events.a((EventDefinition) obj);
            case 28:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            default:
                // Every kind above 28 or below 0 lands here, so like kind 7 it expects a Pair.
                return FileContentTypeKt.a((Pair) obj);
        }
    }
}
