/*
 * Acts as a position supplier or as a bandwidth-sample eviction function for both ExoPlayer 2 and
 * Media3. It holds one long that each call passes to a static helper. get and shouldEvictSample
 * branch on kind independently, so an instance gives meaningful results only through the interface
 * its kind was made for.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PositionAndEvictionSupplier implements SimpleBasePlayer.PositionSupplier, androidx.media3.common.SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    // 0 and 1 supply positions, 2 and above decide sample eviction.
    public final int kind;
    public final long value;

    public PositionAndEvictionSupplier(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.google.android.exoplayer2.SimpleBasePlayer.PositionSupplier
    public final long get() {
        switch (this.kind) {
            case 0:
                // Only kind 0 reaches the ExoPlayer 2 position helper. Kinds 1, 2 and above all
                // reach the Media3 one.
                return SimpleBasePlayer.PositionSupplier.d(this.value);
            default:
                return androidx.media3.common.SimpleBasePlayer.PositionSupplier.b(this.value);
        }
    }

    @Override // com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public final boolean shouldEvictSample(Deque deque) {
        switch (this.kind) {
            case 2:
                // Only kind 2 reaches the ExoPlayer 2 eviction helper. Every other kind, including
                // 0 and 1, reaches the Media3 one with the same value and deque.
                return SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
            default:
                return androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
        }
    }
}
