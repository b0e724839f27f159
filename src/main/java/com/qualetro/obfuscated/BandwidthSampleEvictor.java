/*
 * Holds one long and one target object so a single instance can act either as a future resolver
 * for camera control or as a sample-eviction rule for a sliding weighted-average bandwidth
 * statistic. The caller picks the role by the interface it calls. For eviction, the type code then
 * picks the library: 1 goes to the media3 statistic with a media3 clock, and any other code goes
 * to the ExoPlayer2 one. All fields are final and set once in a constructor, so each instance
 * keeps one fixed binding.
 */
package com.qualetro.obfuscated;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class BandwidthSampleEvictor implements CallbackToFutureAdapter.Resolver, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    /**
     * Only 1 routes eviction to media3, so an instance from the camera constructor, which stores
     * 0, would route to ExoPlayer2.
     */
    public final int type;
    public final long value;
    public final Object target;

    /**
     * The target must match the code: a media3 Clock for 1 and an ExoPlayer2 Clock for any other
     * value, or the cast in shouldEvictSample throws ClassCastException.
     */
    public BandwidthSampleEvictor(int i, long j, Object obj) {
        this.type = i;
        this.value = j;
        this.target = obj;
    }

    public BandwidthSampleEvictor(Camera2CameraControlImpl camera2CameraControlImpl, long j) {
        this.type = 0;
        this.target = camera2CameraControlImpl;
        this.value = j;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ignores the type code and casts target to camera control, so this works only on
        // instances whose target is a Camera2CameraControlImpl.
        return Camera2CameraControlImpl.f((Camera2CameraControlImpl) this.target, this.value, completer);
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        switch (this.type) {
            case 1:
                return SlidingWeightedAverageBandwidthStatistic.a(this.value, (Clock) this.target, deque);
            default:
                return com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.a(this.value,
                        (com.google.android.exoplayer2.util.Clock) this.target, deque);
        }
    }
}
