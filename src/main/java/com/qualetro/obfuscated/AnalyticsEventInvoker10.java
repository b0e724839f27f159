/*
 * Packages an event time and one long value so a ListenerSet can deliver them to AnalyticsListener
 * objects, one listener per invoke call. The kind chosen at construction decides which of four
 * static DefaultAnalyticsCollector routines gets the pair and the listener.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker10 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Passed through unchanged to whichever routine kind selects, so its meaning is set by that
     * routine.
     */
    public final long value;

    public AnalyticsEventInvoker10(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = j;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kinds 0 to 2 select fixed branches, and every other value, negative ones included, takes
        // the default branch.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.X(this.eventTime, this.value, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.y(this.eventTime, this.value, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.j(this.eventTime, this.value, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.i(this.eventTime, this.value, analyticsListener);
                return;
        }
    }
}
