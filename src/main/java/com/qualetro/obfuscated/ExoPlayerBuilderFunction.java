/*
 * Guava Function that binds an AnalyticsCollector. Given a Clock, it passes both to one of two
 * static ExoPlayer.Builder helpers and returns that helper's result.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;

public final class ExoPlayerBuilderFunction implements Function {
    public final int type;
    public final AnalyticsCollector collector;

    public ExoPlayerBuilderFunction(AnalyticsCollector analyticsCollector, int type) {
        this.type = type;
        this.collector = analyticsCollector;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Type 0 picks t, and any other value picks g. A non-Clock argument throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return ExoPlayer.Builder.t(this.collector, (Clock) obj);
            default:
                return ExoPlayer.Builder.g(this.collector, (Clock) obj);
        }
    }
}
