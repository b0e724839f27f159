/*
 * Function1 that ignores any captured state and routes its single argument to one of thirty
 * library helpers chosen by kind. Text field and text helpers, a Koin bean definition helper, ktor
 * body progress and request builders, a border helper and a bring-into-view helper are all reached
 * from this one switch. The argument's expected type depends on the kind, and the helper's result
 * is returned as is.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;

public final class ReceiverFunctionDispatcher implements Function1 {
    /**
     * Decides both which helper runs and what type the argument must be. It is a TextLayoutResult
     * for 0 to 3, a Long for 4, a KClass for 5, and an HttpRequestBuilder from 9 upward.
     */
    public final int kind;

    public ReceiverFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts before calling, so passing an argument of the wrong type for the kind
        // throws ClassCastException rather than reaching a helper.
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.h((TextLayoutResult) obj);
            case 1:
                return BasicTextFieldKt.q((TextLayoutResult) obj);
            case 2:
                return BasicTextFieldKt.p((TextLayoutResult) obj);
            case 3:
                return BasicTextFieldKt.e((TextLayoutResult) obj);
            case 4:
                return BasicTextKt.l((Long) obj);
            case 5:
                return BeanDefinition.a((KClass) obj);
            case 6:
                return BodyProgressKt.a((ClientPluginBuilder) obj);
            case 7:
                return BorderKt.b((ContentDrawScope) obj);
            case 8:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) obj);
            case 9:
                return BuildersJvmKt.b((HttpRequestBuilder) obj);
            case 10:
                return BuildersJvmKt.m((HttpRequestBuilder) obj);
            case 11:
                return BuildersJvmKt.d((HttpRequestBuilder) obj);
            case 12:
                return BuildersJvmKt.a((HttpRequestBuilder) obj);
            case 13:
                return BuildersJvmKt.p((HttpRequestBuilder) obj);
            case 14:
                return BuildersJvmKt.g((HttpRequestBuilder) obj);
            case 15:
                return BuildersJvmKt.i((HttpRequestBuilder) obj);
            case 16:
                return BuildersJvmKt.n((HttpRequestBuilder) obj);
            case 17:
                return BuildersJvmKt.o((HttpRequestBuilder) obj);
            case 18:
                return BuildersJvmKt.l((HttpRequestBuilder) obj);
            case 19:
                return BuildersJvmKt.h((HttpRequestBuilder) obj);
            case 20:
                return BuildersJvmKt.f((HttpRequestBuilder) obj);
            case 21:
                return BuildersJvmKt.k((HttpRequestBuilder) obj);
            case 22:
                return BuildersJvmKt.c((HttpRequestBuilder) obj);
            case 23:
                return BuildersJvmKt.e((HttpRequestBuilder) obj);
            case 24:
                return BuildersJvmKt.j((HttpRequestBuilder) obj);
            case 25:
                return BuildersKt.g((HttpRequestBuilder) obj);
            case 26:
                return BuildersKt.l((HttpRequestBuilder) obj);
            case 27:
                return BuildersKt.r((HttpRequestBuilder) obj);
            case 28:
                return BuildersKt.d((HttpRequestBuilder) obj);
            // The plain BuildersKt name already refers to the websocket builders imported above,
            // used by kinds 25 to 28. The SSE builders therefore have to be named in full, and
            // every kind other than 0 to 28 reaches them.
            default:
                return io.ktor.client.plugins.sse.BuildersKt.y((HttpRequestBuilder) obj);
        }
    }
}
