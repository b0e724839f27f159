/*
 * Receives the outcome of a Lottie composition load and forwards it to a static success or failure
 * handler of the composition factory, together with the cache key and a shared AtomicBoolean.
 */
package com.qualetro.obfuscated;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener implements LottieListener {
    /** 0 handles a loaded composition, anything else handles a failure. */
    public final int type;
    public final String cacheKey;
    /**
     * Held by reference, so listeners built around the same AtomicBoolean see each other's updates
     * to it.
     */
    public final AtomicBoolean handled;

    public LottieResultListener(String cacheKey, AtomicBoolean handled, int type) {
        this.type = type;
        this.cacheKey = cacheKey;
        this.handled = handled;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object result) {
        switch (this.type) {
            case 0:
                String key = this.cacheKey;
                LottieCompositionFactory.f(key, this.handled, (LottieComposition) result);
                return;
            // The result is cast to Throwable here, so a failure listener must only receive
            // errors.
            default:
                String failedKey = this.cacheKey;
                LottieCompositionFactory.h(failedKey, this.handled, (Throwable) result);
                return;
        }
    }
}
