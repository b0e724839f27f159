/*
 * Wraps one analytics callback so ListenerSet can deliver it to each registered AnalyticsListener.
 * Which constructor is used fixes kind, and invoke forwards the stored event time, position and
 * count, plus the listener, to one of two DefaultAnalyticsCollector helpers.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker7 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int kind;
    public final int position;
    public final long count;

    /**
     * The parameter order selects the variant: (eventTime, int, long) gives kind 0, which invoke
     * routes to O.
     */
    public AnalyticsEventInvoker7(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.position = i;
        this.count = j;
    }

    /**
     * (eventTime, long, int) gives kind 1, routed to e; the same two values are stored either way.
     */
    public AnalyticsEventInvoker7(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.count = j;
        this.position = i;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        // The listener arrives as Object, so this cast throws unless the set holds only
        // AnalyticsListener instances.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.O(this.eventTime, this.position, this.count, analyticsListener);
                break;
            // kind is final and set only to 0 or 1 by the constructors, so only kind 1 ever
            // reaches this branch.
            default:
                AnalyticsListener.EventTime eventTime = this.eventTime;
                long j = this.count;
                DefaultAnalyticsCollector.e(eventTime, this.position, j, analyticsListener);
                break;
        }
    }
}
