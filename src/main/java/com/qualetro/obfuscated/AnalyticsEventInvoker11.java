/*
 * Defers one of four DefaultAnalyticsCollector static calls until ListenerSet delivers the event
 * to each AnalyticsListener. The event time and boolean are fixed at construction. invoke casts
 * the listener and passes all three values to the method chosen by kind.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker11 implements ListenerSet.Event {
    // Selects which analytics callback is dispatched to the listener
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    /**
     * No range check: kinds 0, 1 and 2 pick G, N and t0, and every other value, including
     * negatives, picks V.
     */
    public AnalyticsEventInvoker11(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.kind = i;
        this.eventTime = eventTime;
        this.flag = z;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        boolean z = this.flag;
        // The cast throws ClassCastException if the ListenerSet delivers anything other than an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.G(eventTime, z, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.N(eventTime, z, analyticsListener);
                break;
            case 2:
                DefaultAnalyticsCollector.t0(eventTime, z, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.V(eventTime, z, analyticsListener);
                break;
        }
    }
}
