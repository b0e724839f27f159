/*
 * Packages an event time and an exception into a ListenerSet event so the same error can be
 * delivered to each registered AnalyticsListener. The kind chosen at construction selects which of
 * four DefaultAnalyticsCollector static helpers performs the delivery.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher5 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public AnalyticsEventDispatcher5(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.error = exc;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Exception exc = this.error;
        // ListenerSet passes listeners as Object, so this cast assumes the set only holds
        // AnalyticsListener instances; anything else throws ClassCastException here.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kinds 0, 1 and 2 pick X, t and f; any other value, for example 7, falls to c0 rather
        // than failing.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.X(eventTime, exc, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.t(eventTime, exc, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.f(eventTime, exc, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.c0(eventTime, exc, analyticsListener);
                return;
        }
    }
}
