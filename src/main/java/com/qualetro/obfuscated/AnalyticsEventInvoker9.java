/*
 * Adapts six static DefaultAnalyticsCollector callbacks to ListenerSet.Event, so a ListenerSet can
 * deliver one analytics event to each registered AnalyticsListener. The constructor fixes an event
 * time and a kind code. On each call, invoke passes the stored event time and the listener it is
 * given to the method that kind selects.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker9 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker9(AnalyticsListener.EventTime eventTime, int i) {
        this.kind = i;
        this.eventTime = eventTime;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kinds 0 to 4 each pick their own method. Any other value, negative or above 4, falls to
        // the default branch, so an unexpected kind never throws here.
        switch (this.kind) {
            case 0:
                // Listeners arrive as Object, so anything that is not an AnalyticsListener fails
                // this cast with ClassCastException.
                DefaultAnalyticsCollector.c0(this.eventTime, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.m(this.eventTime, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.j0(this.eventTime, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.b(this.eventTime, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.u(this.eventTime, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.Y(this.eventTime, (AnalyticsListener) obj);
                return;
        }
    }
}
