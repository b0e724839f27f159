/*
 * No-argument function that wraps another Function0. On each invoke it hands that callback to one
 * of seven static helpers in the hero carousel, profile view, grand-round binder or Ktor fetcher
 * code, and returns whatever that helper returns. The callback is not called here; whether and
 * when it runs is up to the chosen helper.
 */
package com.qualetro.obfuscated;

import coil3.network.ktor3.KtorNetworkFetcher;

import com.quarero.mobile.renletec.grandround.DefaultGrandRoundKmpHeroBinder;

import kotlin.jvm.functions.Function0;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;
import org.example.hero.dqxprofileview.DQXProfileViewKt;

public final class DeferredSupplierFunction0 implements Function0 {
    public final int type;
    public final Function0 callback;

    public DeferredSupplierFunction0(int type, Function0 function0) {
        this.type = type;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 to 5 map one-to-one to the cases below. Any value outside that range, such as 6
        // or -1, reaches KtorNetworkFetcher.b.
        switch (this.type) {
            case 0:
                return DQXHeroCarouselKt.runSocialIconAction(this.callback);
            case 1:
                return DQXHeroCarouselKt.runLockOverlayAction(this.callback);
            case 2:
                return DQXProfileViewKt.invokeFollowTap(this.callback);
            case 3:
                return DQXProfileViewKt.invokeProfileTap(this.callback);
            case 4:
                return DefaultGrandRoundKmpHeroBinder.invokeHeroAction(this.callback);
            case 5:
                return KtorNetworkFetcher.e(this.callback);
            default:
                return KtorNetworkFetcher.b(this.callback);
        }
    }
}
