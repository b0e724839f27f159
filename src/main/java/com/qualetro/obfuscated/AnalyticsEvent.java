/*
 * Packages an event time, a window index and a position as a media3 ListenerSet event, so the same
 * data can be delivered to each AnalyticsListener in a set. The constructor used decides which
 * static collector method receives it.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final long positionMs;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    /**
     * Parameter order alone selects the kind: new AnalyticsEvent(t, 2, 500L) gives kind 0 and
     * later calls e, while new AnalyticsEvent(t, 500L, 2) gives kind 1 and calls b0.
     */
    public AnalyticsEvent(AnalyticsListener.EventTime eventTime2, int i, long j) {
        this.kind = 0;
        this.eventTime = eventTime2;
        this.windowIndex = i;
        this.positionMs = j;
    }

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime2, long j, int i) {
        this.kind = 1;
        this.eventTime = eventTime2;
        this.positionMs = j;
        this.windowIndex = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.e(this.eventTime, this.windowIndex, this.positionMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.b0(this.eventTime, this.windowIndex, this.positionMs, (AnalyticsListener) obj);
                return;
        }
    }
}
