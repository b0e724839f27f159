/*
 * Guava Supplier that holds one BandwidthMeter and, on each get, passes it to one of two static
 * ExoPlayer.Builder helpers and returns their result.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class BandwidthSupplier implements Supplier {
    public final int selector;
    public final BandwidthMeter bandwidthMeter;

    public BandwidthSupplier(BandwidthMeter bandwidthMeter, int selector) {
        this.selector = selector;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Only 0 picks the first helper; every other value, such as 1 or -1, goes to the default
        // branch.
        switch (this.selector) {
            case 0:
                return ExoPlayer.Builder.s(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.o(this.bandwidthMeter);
        }
    }
}
