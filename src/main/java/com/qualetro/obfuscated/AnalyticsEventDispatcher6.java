/*
 * Packages one analytics event's time, an int and two longs into a ListenerSet.Event so they can
 * later be delivered to each registered AnalyticsListener. The variant, fixed at construction,
 * picks which of two static DefaultAnalyticsCollector methods receives the stored values plus the
 * listener.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher6 implements ListenerSet.Event {
    /**
     * Only 0 selects q0; every other value, negatives included, falls through to a.
     */
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long firstLongValue;
    public final long secondLongValue;

    /**
     * The variant is the last argument, so the int and the two longs arrive in the same order in
     * which invoke forwards them.
     */
    public AnalyticsEventDispatcher6(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        this.variant = i2;
        this.eventTime = eventTime;
        this.intValue = i;
        this.firstLongValue = j;
        this.secondLongValue = j2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The listener arrives as Object and is cast here, so anything that is not an
                // AnalyticsListener throws ClassCastException.
                DefaultAnalyticsCollector.q0(this.eventTime, this.intValue, this.firstLongValue, this.secondLongValue, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.a(this.eventTime, this.intValue, this.firstLongValue, this.secondLongValue, (AnalyticsListener) obj);
                return;
        }
    }
}
