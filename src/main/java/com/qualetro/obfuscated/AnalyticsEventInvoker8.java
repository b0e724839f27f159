/*
 * Captures an analytics event time, a string, two long values and a selector, so that a
 * ListenerSet can later hand the same event to each AnalyticsListener by calling invoke once per
 * listener. The selector, fixed at construction, picks which static DefaultAnalyticsCollector
 * method receives the stored values.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker8 implements ListenerSet.Event {
    public final String eventName;
    public final AnalyticsListener.EventTime eventTime;
    public final int selector;
    public final long timestamp;
    public final long duration;

    public AnalyticsEventInvoker8(AnalyticsListener.EventTime eventTime, String str, long timestamp, long duration, int i) {
        this.selector = i;
        this.eventTime = eventTime;
        this.eventName = str;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Selector 0 goes to n0, and any other value, not only 1, falls to o0. The listener
        // argument is cast, so an object that is not an AnalyticsListener throws
        // ClassCastException here.
        switch (this.selector) {
            case 0:
                DefaultAnalyticsCollector.n0(this.eventTime, this.eventName, this.timestamp, this.duration, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.o0(this.eventTime, this.eventName, this.timestamp, this.duration, (AnalyticsListener) obj);
                return;
        }
    }
}
