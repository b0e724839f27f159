/*
 * Stores an event time, a string and two long values, then on invoke passes them with the listener
 * to one of two static DefaultAnalyticsCollector methods chosen by kind. As a ListenerSet.Event it
 * can be invoked once per registered listener, and each call reuses the same captured values.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    /**
     * Kind 0 selects f; any other value selects z.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String label;
    public final long startMs;
    public final long endMs;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.label = str;
        this.startMs = j;
        this.endMs = j2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The listener argument is cast to AnalyticsListener, so a listener of any other
                // type throws ClassCastException here.
                DefaultAnalyticsCollector.f(this.eventTime, this.label, this.startMs, this.endMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.z(this.eventTime, this.label, this.startMs, this.endMs, (AnalyticsListener) obj);
                return;
        }
    }
}
