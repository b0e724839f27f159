/*
 * Wraps an analytics event time, a set of decoder counters and a branch number into one ExoPlayer
 * ListenerSet event, so a ListenerSet can call it once per registered listener. Each call casts
 * the listener to AnalyticsListener and passes all three values to one of four static
 * DefaultAnalyticsCollector helpers, chosen by the branch number.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch3 implements ListenerSet.Event {
    /**
     * Values 0, 1 and 2 each pick their own helper; any other value, negatives included, takes the
     * default branch, so 3 and 9 behave the same.
     */
    public final int selector;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters decoderCounters;

    public AnalyticsEventDispatch3(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int selector) {
        this.selector = selector;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int selector = this.selector;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        DecoderCounters decoderCounters = this.decoderCounters;
        // A listener that is not an AnalyticsListener throws ClassCastException here, before any
        // helper runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (selector) {
            case 0:
                DefaultAnalyticsCollector.k(eventTime, decoderCounters, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.o(eventTime, decoderCounters, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.c(eventTime, decoderCounters, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.Z(eventTime, decoderCounters, analyticsListener);
                return;
        }
    }
}
