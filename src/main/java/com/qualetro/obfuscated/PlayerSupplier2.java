/*
 * Guava Supplier that passes its stored BandwidthMeter to one of three static builder methods,
 * chosen by variant, and returns that method's result on each get.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

public final class PlayerSupplier2 implements Supplier {
    // Selects which builder supplies the value.
    public final int variant;
    public final BandwidthMeter bandwidthMeter;

    public PlayerSupplier2(BandwidthMeter bandwidthMeter, int i) {
        this.variant = i;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // 0 goes to DefaultPreloadManager.Builder.a, 1 to ExoPlayer.Builder.t, and any other value
        // to ExoPlayer.Builder.i; the method runs again on every get.
        switch (this.variant) {
            case 0:
                return DefaultPreloadManager.Builder.a(this.bandwidthMeter);
            case 1:
                return ExoPlayer.Builder.t(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.i(this.bandwidthMeter);
        }
    }
}
