/*
 * Packages one decoder-counters event for a ListenerSet. The constructor captures the event time,
 * the DecoderCounters and a selector. Later, invoke passes each registered AnalyticsListener,
 * together with those captured values, to one of four static DefaultAnalyticsCollector methods.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsListenerEvent3 implements ListenerSet.Event {
    public final int classId;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    public AnalyticsListenerEvent3(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.classId = i;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The selector picks the target: 0 goes to K, 1 to D, 2 to T, and any other value,
        // including negatives, falls to C. ListenerSet supplies the listener as an Object that is
        // cast to AnalyticsListener, so a listener of another type throws ClassCastException.
        switch (this.classId) {
            case 0:
                DefaultAnalyticsCollector.K(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.D(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.T(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.C(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
        }
    }
}
