/*
 * Gathers many argument-free factory and default-value calls behind one Kotlin Function0, so each
 * can be passed as a lazy supplier. The selector given to the constructor is the only state.
 * invoke switches on it and returns whatever the chosen static method returns. Nothing is cached,
 * so each invoke runs the target call again.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;

import coil3.ImageLoader;

import com.quarero.mobile.renletec.KmmComposeScreenKt;
import com.quarero.mobile.renletec.KmmDemoScreenKt;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.util.debug.IntellijIdeaDebugDetector;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

import org.jetbrains.compose.resources.ImageResourcesKt;
import org.koin.compose.KoinApplicationKt;

public final class LibraryInitFunction implements Function0 {
    /**
     * Set once in the constructor and the only input to invoke, so two instances with the same
     * selector behave identically.
     */
    public final int classId;

    public LibraryInitFunction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 4 reach Ktor cache, client, header-parsing and request helpers, and 5 reaches
        // the Coil ImageLoader builder. Cases 6 to 11 reach Compose resource image helpers, and 12
        // to 14 reach Compose foundation, tooling and runtime helpers. Case 15 reaches the Ktor
        // debug detector, 16 to 20 the JSON element serializer, and 21 to 24 the
        // KmmComposeScreenKt and KmmDemoScreenKt helpers. Cases 25 onward reach Koin. Values above
        // 28 or below 0 all run KoinApplicationKt.b.
        switch (this.classId) {
            case 0:
                return HttpCacheStorage.a();
            case 1:
                return HttpClientConfig.d();
            case 2:
                return HttpHeaderValueParserKt.a();
            case 3:
                return HttpHeaderValueParserKt.b();
            case 4:
                return HttpRequestBuilder.a();
            case 5:
                return ImageLoader.Builder.f();
            case 6:
                return ImageResourcesKt.b();
            case 7:
                return ImageResourcesKt.d();
            case 8:
                return ImageResourcesKt.c();
            case 9:
                return ImageResourcesKt.e();
            case 10:
                return ImageResourcesKt.a();
            case 11:
                return ImageResourcesKt.f();
            case 12:
                return IndicationKt.a();
            case 13:
                return InfiniteTransitionClock.a();
            case 14:
                return InspectionTablesKt.a();
            case 15:
                return IntellijIdeaDebugDetector.a();
            case 16:
                return JsonElementSerializer.b();
            case 17:
                return JsonElementSerializer.c();
            case 18:
                return JsonElementSerializer.d();
            case 19:
                return JsonElementSerializer.e();
            case 20:
                return JsonElementSerializer.f();
            case 21:
                return KmmComposeScreenKt.onNoOp();
            case 22:
                return KmmDemoScreenKt.noOpDefault();
            case 23:
                return KmmDemoScreenKt.noOpAction();
            case 24:
                return KmmDemoScreenKt.noOpCallback();
            case 25:
                return KoinApplicationKt.f();
            case 26:
                return KoinApplicationKt.m();
            case 27:
                return KoinApplicationKt.o();
            case 28:
                return KoinApplicationKt.l();
            default:
                return KoinApplicationKt.b();
        }
    }
}
