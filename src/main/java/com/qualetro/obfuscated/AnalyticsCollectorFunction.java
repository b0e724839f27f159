/*
 * Guava Function that takes a Clock and passes it, with the stored AnalyticsCollector, to one of
 * two static ExoPlayer.Builder helpers, returning that helper's result.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.common.base.Function;

public final class AnalyticsCollectorFunction implements Function {
    public final int selector;

    public final AnalyticsCollector collector;

    public AnalyticsCollectorFunction(AnalyticsCollector analyticsCollector, int i) {
        this.selector = i;
        this.collector = analyticsCollector;
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 0 routes to r and every other value to o; the input is cast to Clock first, so
        // a non-Clock argument throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ExoPlayer.Builder.r(this.collector, (Clock) obj);
            default:
                return ExoPlayer.Builder.o(this.collector, (Clock) obj);
        }
    }
}
