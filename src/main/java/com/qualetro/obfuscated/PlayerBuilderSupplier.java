/*
 * Returns, on each get call, the result of a static ExoPlayer.Builder call on one fixed
 * TrackSelector, wherever a Guava Supplier is expected; code 0 calls s, and any other code calls
 * m.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {
    public final int type;
    public final TrackSelector trackSelector;

    public PlayerBuilderSupplier(TrackSelector trackSelector, int i) {
        this.type = i;
        this.trackSelector = trackSelector;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return ExoPlayer.Builder.s(this.trackSelector);
            default:
                return ExoPlayer.Builder.m(this.trackSelector);
        }
    }
}
