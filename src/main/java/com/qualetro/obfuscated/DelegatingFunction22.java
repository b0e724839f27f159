/*
 * A two-argument Kotlin function with no state besides kind. Kind is set once and picks one of
 * thirty static targets, spanning Compose savers and layout, Ktor HTTP parsing, URL building and
 * retry, coroutine contexts, a weak map, and Koin providers. invoke casts both arguments to the
 * types its target expects and returns the target's result untouched. A caller must therefore pair
 * each kind with arguments of matching runtime types, or a ClassCastException is thrown. Cases 0
 * to 28 are explicit, and kind 29 or any unlisted value reaches the LazyGridState.Companion
 * default.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.LayoutDirection;

import com.quarero.mobile.renletec.core.di.CoreModuleKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.HttpParserKt;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;

import kotlin.Pair;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DelegatingFunction22 implements Function2 {
    /**
     * kind is the only field, so instances with the same kind behave identically.
     */
    public final int kind;

    public DelegatingFunction22(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Object result;
        switch (this.kind) {
            case 0:
                // Cases 0 to 2, 27 and 28 and the default take a SaverScope followed by the state,
                // which is the shape of a Compose Saver save lambda.
                result = AnchoredDraggableState.Companion.a((SaverScope) first, (AnchoredDraggableState) second);
                break;
            case 1:
                result = AnchoredDraggableState.Companion.b((SaverScope) first, (AnchoredDraggableState) second);
                break;
            case 2:
                result = AnchoredDraggableState.Companion.d((SaverScope) first, (AnchoredDraggableState) second);
                break;
            case 3:
                // The boxed Integer is unboxed with intValue, so a null first argument throws
                // NullPointerException here rather than passing through. For example, first = 8 is
                // passed on as the int 8.
                result = Arrangement.b(((Integer) first).intValue(), (LayoutDirection) second);
                break;
            case 4:
                // Here the Integer is passed still boxed, which differs from cases 12, 13, 22, 23
                // and 26, where it is unboxed.
                result = AsciiCharTree.Companion.b((CharSequence) first, (Integer) second);
                break;
            case 5:
                result = BuildersKt.o((URLBuilder) first, (URLBuilder) second);
                break;
            case 6:
                result = BuildersKt.p((URLBuilder) first, (URLBuilder) second);
                break;
            case 7:
                result = CharsKt.a((HttpMethod) first, (Integer) second);
                break;
            case 8:
                result = CombinedContext.a((String) first, (CoroutineContext.Element) second);
                break;
            case 9:
                // There is no cast in cases 9 and 10: both arguments go through as plain Objects,
                // so any types are accepted.
                result = ConcurrentWeakMap.a(first, second);
                break;
            case 10:
                result = ConcurrentWeakMap.b(first, second);
                break;
            case 11:
                result = ConnectionOptions.b((Pair) first, (Integer) second);
                break;
            case 12:
                // Cases 12, 13, 22 and 23 share the form (Character, int), with the int unboxed
                // from the second argument.
                result = ConnectionOptions.Companion.b((Character) first, ((Integer) second).intValue());
                break;
            case 13:
                result = ConnectionOptions.Companion.a((Character) first, ((Integer) second).intValue());
                break;
            case 14:
                // Cases 14 to 18 and 25 take (Scope, ParametersHolder), the argument pair a Koin
                // definition lambda receives when it resolves a dependency.
                result = CoreModuleKt.provideAnalyticsClient((Scope) first, (ParametersHolder) second);
                break;
            case 15:
                result = CoreModuleKt.provideLogger((Scope) first, (ParametersHolder) second);
                break;
            case 16:
                result = CoreModuleKt.provideAuthContext((Scope) first, (ParametersHolder) second);
                break;
            case 17:
                result = CoreModuleKt.provideThemeProvider((Scope) first, (ParametersHolder) second);
                break;
            case 18:
                result = CoreModuleKt.provideNavigationHandler((Scope) first, (ParametersHolder) second);
                break;
            case 19:
                result = CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
                break;
            case 20:
                // The Boolean is unboxed before the call, so a null first argument throws
                // NullPointerException.
                result = CoroutineContextKt.c(((Boolean) first).booleanValue(), (CoroutineContext.Element) second);
                break;
            case 21:
                result = CoroutineContextKt.b((CoroutineContext) first, (CoroutineContext.Element) second);
                break;
            case 22:
                result = HttpParserKt.a((Character) first, ((Integer) second).intValue());
                break;
            case 23:
                result = HttpParserKt.b((Character) first, ((Integer) second).intValue());
                break;
            case 24:
                result = HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) first, (HttpRequestBuilder) second);
                break;
            case 25:
                result = KoinApplicationExtKt.b((Scope) first, (ParametersHolder) second);
                break;
            case 26:
                // The span scope is passed with the item index unboxed to an int.
                result = LazyGridIntervalContent.e((LazyGridItemSpanScope) first, ((Integer) second).intValue());
                break;
            case 27:
                result = LazyGridState.b((SaverScope) first, (LazyGridState) second);
                break;
            case 28:
                result = LazyGridState.Companion.b((SaverScope) first, (LazyGridState) second);
                break;
            // This default catches kind 29 and any value not listed above. It therefore needs a
            // SaverScope and a LazyGridState to get past the casts.
            default:
                result = LazyGridState.Companion.a((SaverScope) first, (LazyGridState) second);
                break;
        }
        return result;
    }
}
