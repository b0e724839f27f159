/*
 * Two-argument function object that Compose can call with a Composer and an Integer; the stored
 * selector picks which of eleven top-level screen functions receives the stored flags, the
 * composer and the unboxed int. Selectors 0 to 9 each map to one function, and any other value
 * falls to the news feed screen.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;

import com.quarero.mobile.renletec.AppKt;
import com.quarero.mobile.renletec.EnvBannerKt;
import com.quarero.mobile.renletec.KmmComposeScreenKt;
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsFeedScreenKt;
import com.example.myandoidapplication.LegacyHomeContentKt;
import com.example.myandoidapplication.MainActivityKt;

import kotlin.jvm.functions.Function2;

import org.example.hero.dqxhellovc.DQXHelloVCKt;
import org.jetbrains.compose.resources.AndroidContextProviderKt;

public final class ComposeScreenFunction implements Function2 {
    /**
     * Captured at creation and passed first, unchanged, to every target.
     */
    public final int changedFlags;
    public final int selector;

    /**
     * The first int is the stored flags and the second is the selector, so (0, 5) sends flags 0 to
     * recomposeEnvBanner.
     */
    public ComposeScreenFunction(int i, int i2) {
        this.selector = i2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        int i2 = this.changedFlags;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null, and the casts throw
        // ClassCastException if the caller passes other types.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AndroidContextProviderKt.a(i2, composer, intValue);
            case 1:
                return AppKt.recomposeApp(i2, composer, intValue);
            case 2:
                return DQXHelloVCKt.recomposeHelloVC(i2, composer, intValue);
            case 3:
                return EnvBannerKt.recomposeEnvBannerOther(i2, composer, intValue);
            case 4:
                return EnvBannerKt.recomposeEnvBannerAlt(i2, composer, intValue);
            case 5:
                return EnvBannerKt.recomposeEnvBanner(i2, composer, intValue);
            case 6:
                return KmmComposeScreenKt.invokeOverviewTab(i2, composer, intValue);
            case 7:
                return KmmComposeScreenKt.invokeArchitectureTab(i2, composer, intValue);
            case 8:
                return LegacyHomeContentKt.recomposeLegacyHomeContent(i2, composer, intValue);
            case 9:
                return MainActivityKt.recomposeMainActivityContent(i2, composer, intValue);
            // Reached for 10 and also for negative or larger selectors.
            default:
                return NewsFeedScreenKt.recomposeNewsFeedScreen(i2, composer, intValue);
        }
    }
}
