/*
 * Defers a call that takes a target object and two long values so it can run later as a Runnable.
 * Type 0 treats the target as a camera video EncoderImpl and any other type treats it as a media3
 * PreCacheHelper. The two longs are passed in the same order they were given to the constructor.
 */
package com.qualetro.obfuscated;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;

public final class LongArgRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final long firstValue;
    public final long secondValue;

    public LongArgRunnable(int type, long firstValue, long secondValue, Object target) {
        this.type = type;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        long firstValue = this.firstValue;
        long secondValue = this.secondValue;
        Object target = this.target;
        switch (type) {
            case 0:
                EncoderImpl.k((EncoderImpl) target, firstValue, secondValue);
                return;
            default:
                PreCacheHelper.b((PreCacheHelper) target, firstValue, secondValue);
                return;
        }
    }
}
