/*
 * Puts a choice of single-argument library calls, mostly from Ktor and three from Compose, behind
 * one Function1 whose only state is the type code. The argument is cast to the type the chosen
 * call needs, and that call's result is returned as is.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.internals.CharsKt;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.ContentConverter;
import io.ktor.util.CaseInsensitiveMap;
import io.ktor.util.CaseInsensitiveString;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class LibraryCallDispatcher implements Function1 {
    public final int type;

    public LibraryCallDispatcher(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Types 0 to 18 all take an HttpRequestBuilder. Of these, 9, 11, 13 and 16 go to the
        // websocket BuildersKt and the rest to the imported SSE BuildersKt. For example, type 11
        // calls io.ktor.client.plugins.websocket.BuildersKt.b, and type 12 calls the SSE
        // BuildersKt.d.
        switch (this.type) {
            case 0:
                return BuildersKt.b((HttpRequestBuilder) obj);
            case 1:
                return BuildersKt.j((HttpRequestBuilder) obj);
            case 2:
                return BuildersKt.q((HttpRequestBuilder) obj);
            case 3:
                return BuildersKt.w((HttpRequestBuilder) obj);
            case 4:
                return BuildersKt.t((HttpRequestBuilder) obj);
            case 5:
                return BuildersKt.r((HttpRequestBuilder) obj);
            case 6:
                return BuildersKt.l((HttpRequestBuilder) obj);
            case 7:
                return BuildersKt.c((HttpRequestBuilder) obj);
            case 8:
                return BuildersKt.m((HttpRequestBuilder) obj);
            case 9:
                return io.ktor.client.plugins.websocket.BuildersKt.e((HttpRequestBuilder) obj);
            case 10:
                return BuildersKt.h((HttpRequestBuilder) obj);
            case 11:
                return io.ktor.client.plugins.websocket.BuildersKt.b((HttpRequestBuilder) obj);
            case 12:
                return BuildersKt.d((HttpRequestBuilder) obj);
            case 13:
                return io.ktor.client.plugins.websocket.BuildersKt.f((HttpRequestBuilder) obj);
            case 14:
                return BuildersKt.e((HttpRequestBuilder) obj);
            case 15:
                return BuildersKt.f((HttpRequestBuilder) obj);
            case 16:
                return io.ktor.client.plugins.websocket.BuildersKt.h((HttpRequestBuilder) obj);
            case 17:
                return BuildersKt.k((HttpRequestBuilder) obj);
            case 18:
                return BuildersKt.s((HttpRequestBuilder) obj);
            // From type 19 on, the argument type changes with each case. In order, they are a
            // CharSequence, a ContentDrawScope, two Map.Entry cases, a CaseInsensitiveString, a
            // String, an HttpMethod, a TextLayoutResult, a View and a ContentConverter.
            case 19:
                return CIOHeaders.b((CharSequence) obj);
            case 20:
                return androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback.a((ContentDrawScope) obj);
            case 21:
                return CaseInsensitiveMap.a((Map.Entry) obj);
            case 22:
                return CaseInsensitiveMap.c((Map.Entry) obj);
            case 23:
                return CaseInsensitiveMap.b((CaseInsensitiveString) obj);
            case 24:
                return CaseInsensitiveMap.d((String) obj);
            case 25:
                return CharsKt.b((HttpMethod) obj);
            case 26:
                return ClickableTextKt.a((TextLayoutResult) obj);
            case 27:
                return androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt.a((View) obj);
            case 28:
                return Configuration.DefaultImpls.a((ContentConverter) obj);
            // Any type outside 0 to 28, negatives included, expects a kotlin Pair. An argument
            // that does not match its case's cast throws ClassCastException.
            default:
                return ConnectionOptions.a((Pair) obj);
        }
    }
}
