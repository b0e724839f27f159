/*
 * Adapts a two-argument function into a one-argument one: invoke passes the held Function2 and its
 * own argument to one of four static helpers, for list prefetch, logging, response observation or
 * animation. The argument is cast to the type the chosen helper needs, so a mode paired with the
 * wrong argument throws ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListCacheWindowScope;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;

import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.plugins.observer.ResponseObserverConfig;
import io.ktor.client.plugins.observer.ResponseObserverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Function1Dispatcher implements Function1 {
    public final int mode;
    public final Function2 function;

    public Function1Dispatcher(int i, Function2 function2) {
        this.mode = i;
        this.function = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return LazyListCacheWindowScope.a(this.function, (LazyListPrefetchResultScope) obj);
            case 1:
                // Modes 1 and 2 both take a ResponseObserverConfig but call different helpers.
                return LoggingKt.e(this.function, (ResponseObserverConfig) obj);
            case 2:
                return ResponseObserverKt.b(this.function, (ResponseObserverConfig) obj);
            default:
                return SuspendAnimationKt.j(this.function, (AnimationScope) obj);
        }
    }
}
