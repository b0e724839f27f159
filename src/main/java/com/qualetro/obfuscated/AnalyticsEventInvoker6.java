/*
 * Bundles an analytics event time, a media Format and a DecoderReuseEvaluation so that a
 * ListenerSet can deliver them to each AnalyticsListener it holds. The type code fixed at
 * construction picks which of two static DefaultAnalyticsCollector methods receives the stored
 * values together with the listener. Every field is final, so one instance can be invoked once per
 * listener with identical arguments.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker6 implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public AnalyticsEventInvoker6(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.type = i;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Type 0 takes the first method; any other value, negative ones included, falls through to
        // the default branch.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.W(this.eventTime, this.format, this.evaluation, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.x(this.eventTime, this.format, this.evaluation, analyticsListener);
                return;
        }
    }
}
