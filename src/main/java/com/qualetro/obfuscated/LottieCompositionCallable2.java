/*
 * A Callable that returns the result of one of two LottieCompositionFactory static methods, given
 * a Context, a cache key and a file name. Kind 0 selects one method and any other kind the other.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable2 implements Callable {

    // Selects which call call() forwards to.
    public final int kind;

    public final Context context;

    public final String cacheKey;

    public final String fileName;

    /**
     * Kind comes second, before the two strings; cacheKey is passed before fileName in both
     * branches.
     */
    public LottieCompositionCallable2(Context context, int kind, String cacheKey, String fileName) {
        this.kind = kind;
        this.context = context;
        this.cacheKey = cacheKey;
        this.fileName = fileName;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    String fileName = this.fileName;
                    return LottieCompositionFactory.k(context, cacheKey, fileName);
                }
            default:
                {
                    String fileName = this.fileName;
                    return LottieCompositionFactory.b(context, cacheKey, fileName);
                }
        }
    }
}
