/*
 * Produces a value from one of thirty static, argument-free factories across Koin, Ktor, Coil,
 * Compose and the app theme, picking the factory by the type stored at construction. No other
 * state is captured, so each invoke simply calls the chosen factory again. Whether that yields a
 * fresh object or a shared one is up to the factory.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import coil3.RealImageLoaderKt;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.LocalAsyncImagePreviewHandlerKt;
import coil3.network.NetworkFetcher;
import coil3.network.ktor3.KtorNetworkFetcher;

import core.designsystem.theme.LocalAppColorsKt;

import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.http.MimesKt;
import io.ktor.http.content.PartData;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProduceKt;

import org.jetbrains.compose.resources.PluralStringResourcesKt;
import org.koin.compose.KoinApplicationKt;

public final class LibraryDefaultsSupplier implements Function0 {
    /** Selects which default value is produced. */
    public final int type;

    /**
     * The type is the only input. Valid values run from 0 to 29, and values outside that range are
     * not rejected.
     */
    public LibraryDefaultsSupplier(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases are grouped by owning class: for example, 0 to 4 all call Koin helpers and 5 to 7
        // call the Ktor network fetcher.
        switch (this.type) {
            case 0:
                return KoinApplicationKt.i();
            case 1:
                return KoinApplicationKt.d();
            case 2:
                return KoinApplicationKt.e();
            case 3:
                return KoinApplicationKt.s();
            case 4:
                return KoinApplicationKt.h();
            case 5:
                return KtorNetworkFetcher.f();
            case 6:
                return KtorNetworkFetcher.d();
            case 7:
                return KtorNetworkFetcher.a();
            case 8:
                return LazyLayoutItemAnimation.a();
            // Type 9 is the only case drawing on the core.designsystem.theme package rather than a
            // library.
            case 9:
                return LocalAppColorsKt.getDefaultAppColors();
            case 10:
                return LocalAsyncImageModelEqualityDelegateKt.a();
            case 11:
                return LocalAsyncImagePreviewHandlerKt.a();
            case 12:
                return LocalLifecycleOwnerKt.a();
            case 13:
                return LocalSavedStateRegistryOwnerKt.a();
            case 14:
                return LocalViewModelStoreOwner.a();
            case 15:
                return LoggerJvmKt.a();
            case 16:
                return MimesKt.a();
            case 17:
                return NetworkFetcher.Factory.a();
            case 18:
                return OkHttpEngine.c();
            case 19:
                return OverscrollConfiguration_androidKt.a();
            case 20:
                return PartData.BinaryChannelItem.c();
            case 21:
                return PlatformSelectionBehaviors_androidKt.b();
            // Types 22 and 23 call two different factories of the same plural string resources
            // class, as do 24 and 25 on the preview animation clock and 27 and 28 on the real
            // image loader.
            case 22:
                return PluralStringResourcesKt.b();
            case 23:
                return PluralStringResourcesKt.a();
            case 24:
                return PreviewAnimationClock.a();
            case 25:
                return PreviewAnimationClock.e();
            case 26:
                return ProduceKt.a();
            case 27:
                return RealImageLoaderKt.b();
            case 28:
                return RealImageLoaderKt.a();
            // Type 29 and every out-of-range value, such as -1 or 30, end here.
            default:
                return ReceiveContentConfigurationKt.a();
        }
    }
}
