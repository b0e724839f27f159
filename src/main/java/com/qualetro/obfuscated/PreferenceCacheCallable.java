/*
 * Defers a CTPreferenceCache lookup for one Context inside a Callable, which can be submitted to
 * an executor. The chosen companion method's result is returned as is.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import com.clevertap.android.sdk.CTPreferenceCache;

import java.util.concurrent.Callable;

public final class PreferenceCacheCallable implements Callable {
    /**
     * 0 calls b; any other value calls a.
     */
    public final int variant;
    public final Context context;

    public PreferenceCacheCallable(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return ((CTPreferenceCache.Companion) null).b(this.context);
            default:
                return ((CTPreferenceCache.Companion) null).a(this.context);
        }
    }
}
