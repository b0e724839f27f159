/*
 * A one-argument function object that forwards its argument to one of thirty static routines and
 * returns that routine's result unchanged. A selector fixed at construction picks the routine. The
 * targets are spread over Compose font and text code, the Ktor HTTP client and its plugins, the
 * app's HTTP client factory, and Kotlin time helpers. The selector is its only state, so one
 * instance can be reused for many calls. Each caller must pass an argument of the type that the
 * chosen case casts to.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;

import com.quarero.mobile.renletec.core.network.HttpClientFactoryKt;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.request.forms.FormBuildersKt;
import io.ktor.client.utils.HeadersKt;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.auth.HttpAuthHeaderKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.time.InstantKt;

import kotlinx.serialization.json.JsonBuilder;

public final class ClientFunctionDispatcher implements Function1 {
    /**
     * Values 0 to 28 pick a specific case. Any other value, including a negative one, falls
     * through to the default InstantKt.a call.
     */
    public final int kind;

    public ClientFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens inside each case, so a wrong argument type surfaces as
        // ClassCastException only when that case runs. A null argument passes every cast and
        // reaches the callee as null.
        int i = this.kind;
        switch (i) {
            case 0:
                return FontFamilyResolverImpl.c((TypefaceResult.Immutable) obj);
            case 1:
                return FontFamilyResolverImpl.b((TypefaceResult.Immutable) obj);
            case 2:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) obj);
            case 3:
                return FormBuildersKt.b((HttpRequestBuilder) obj);
            case 4:
                return FormBuildersKt.a((HttpRequestBuilder) obj);
            case 5:
                // Cases 5, 10 and 17 pass the argument on without a cast, so an object of any type
                // reaches those callees.
                return GlobalSnapshot.a(obj);
            case 6:
                return HeadersKt.a((HeadersBuilder) obj);
            case 7:
                return HttpAuthHeaderKt.a((MatchResult) obj);
            case 8:
                return HttpCallValidatorKt.a((ClientPluginBuilder) obj);
            case 9:
                return HttpClient.b((HttpClient) obj);
            case 10:
                return HttpClientConfig.f(obj);
            case 11:
                return HttpClientConfig.a((HttpClientEngineConfig) obj);
            case 12:
                return HttpClientEngineFactory.DefaultImpls.a((HttpClientEngineConfig) obj);
            case 13:
                // Cases 13 and 14 are the only ones that reach app code. They hand content
                // negotiation and JSON builder configuration to the app's HTTP client factory.
                return HttpClientFactoryKt.configureContentNegotiation((ContentNegotiationConfig) obj);
            case 14:
                return HttpClientFactoryKt.configureJson((JsonBuilder) obj);
            case 15:
                return HttpClientJvmKt.a((HttpClientConfig) obj);
            case 16:
                return HttpClientKt.b((HttpClientConfig) obj);
            case 17:
                return HttpClientPlugin.DefaultImpls.a(obj);
            case 18:
                return HttpPlainTextKt.a((ClientPluginBuilder) obj);
            case 19:
                return HttpRedirectKt.a((ClientPluginBuilder) obj);
            case 20:
                return HttpRequestKt.b((URLBuilder) obj);
            case 21:
                return HttpRequestKt.a((URLBuilder) obj);
            case 22:
                return HttpRequestLifecycleKt.c((ClientPluginBuilder) obj);
            case 23:
                return HttpRequestRetryKt.a((ClientPluginBuilder) obj);
            case 24:
                return HttpTimeoutKt.a((ClientPluginBuilder) obj);
            case 25:
                return HttpUrlEncodedKt.a((Pair) obj);
            case 26:
                return ImeEditCommand_androidKt.g((TextFieldBuffer) obj);
            case 27:
                // Case 27, case 28 and the default case all take a boxed Character. The same
                // instance therefore cannot be reused for a URLBuilder or a plugin builder without
                // changing kind.
                return InstantKt.f((Character) obj);
            case 28:
                return InstantKt.e((Character) obj);
            default:
                return InstantKt.a((Character) obj);
        }
    }
}
