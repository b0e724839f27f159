/*
 * One no-argument function class stands in for thirty different suppliers. The int given at
 * construction picks which static factory or accessor invoke calls, and invoke returns that call's
 * result unchanged. The targets span Ktor cookie, plugin, cache and content helpers, generated
 * resource maps, Compose text, tooling and composition helpers, a Coil decoder factory, Koin and a
 * carousel no-op action. The class keeps no state besides kind, so one instance can be reused and
 * every call reaches the same target.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import coil3.decode.BlackholeDecoder;

import renletec.composeapp.generated.resources.ActualResourceCollectorsKt;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.cache.storage.CacheStorage;
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;
import io.ktor.client.request.ClientUpgradeContent;
import io.ktor.http.Cookie;
import io.ktor.http.CookieDateParser;
import io.ktor.http.content.BlockingBridgeKt;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;
import org.koin.viewmodel.BundleExtKt;

public final class Function0Dispatcher implements Function0 {
    /**
     * Selects the target. Values 0 to 28 map to the cases below, and every other value, negative
     * or larger, yields the carousel no-op action.
     */
    public final int kind;

    public Function0Dispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Cases 1 to 5 return the drawable, string, string-array, plural and font resource
                // maps in that order. Whether a call builds a new map or returns an existing one
                // is decided inside the callee.
                return AcceptAllCookiesStorage.b();
            case 1:
                return ActualResourceCollectorsKt.getDrawableResourceMap();
            case 2:
                return ActualResourceCollectorsKt.getStringResourceMap();
            case 3:
                return ActualResourceCollectorsKt.getStringArrayResourceMap();
            case 4:
                return ActualResourceCollectorsKt.getPluralStringResourceMap();
            case 5:
                return ActualResourceCollectorsKt.getFontResourceMap();
            case 6:
                return BasicText_androidKt.b();
            case 7:
                return BlackholeDecoder.Factory.a();
            case 8:
                return BlockingBridgeKt.a();
            case 9:
                return BundleExtKt.a();
            case 10:
                return CacheStorage.Companion.a();
            case 11:
                return CharDirectionality.a();
            case 12:
                return ClientPluginBuilder.a();
            case 13:
                return ClientPluginInstance.a();
            case 14:
                return ClientUpgradeContent.a();
            case 15:
                return ComposeViewAdapter.b();
            case 16:
                return ComposeViewAdapter.c();
            case 17:
                return ComposeViewAdapter.e();
            case 18:
                return CompositionErrorContextKt.a();
            case 19:
                return ComputedProvidableCompositionLocal.a();
            case 20:
                return ContextMenuArea_androidKt.a();
            // Cases 21 and 22, and cases 23 to 27, call different members of the same two classes.
            // Callers pass raw ints, so renumbering these cases would silently swap what they get
            // back.
            case 21:
                return Cookie.a();
            case 22:
                return Cookie.b();
            case 23:
                return CookieDateParser.g();
            case 24:
                return CookieDateParser.a();
            case 25:
                return CookieDateParser.i();
            case 26:
                return CookieDateParser.e();
            case 27:
                return CookieDateParser.d();
            case 28:
                return CreatePluginUtilsKt.a();
            default:
                return DQXHeroCarouselKt.noOpAction();
        }
    }
}
