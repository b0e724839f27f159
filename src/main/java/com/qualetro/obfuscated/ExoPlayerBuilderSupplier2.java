/*
 * Wraps a fixed TrackSelector in a Guava Supplier. Each get call passes it to ExoPlayer.Builder.d
 * or ExoPlayer.Builder.n and returns the result, so nothing is computed until get runs.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier2 implements Supplier {
    public final int type;
    public final TrackSelector trackSelector;

    public ExoPlayerBuilderSupplier2(TrackSelector trackSelector, int type) {
        this.type = type;
        this.trackSelector = trackSelector;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // 0 picks d; any other value picks n.
        switch (this.type) {
            case 0:
                return ExoPlayer.Builder.d(this.trackSelector);
            default:
                return ExoPlayer.Builder.n(this.trackSelector);
        }
    }
}
