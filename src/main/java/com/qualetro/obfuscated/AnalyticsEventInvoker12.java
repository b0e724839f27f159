/*
 * Bundles an analytics event time and a string so a listener set can later deliver them to each
 * registered analytics listener. Delivery goes through one of two static collector routines,
 * chosen by a selector stored at construction.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker12 implements ListenerSet.Event {
    /**
     * The selector is fixed at construction: 0 routes to q0, and every other value routes to f0.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String value;

    public AnalyticsEventInvoker12(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = str;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        String str = this.value;
        // A listener set holding anything other than an AnalyticsListener throws
        // ClassCastException here, before the switch, whatever the kind.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.q0(eventTime, str, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.f0(eventTime, str, analyticsListener);
                return;
        }
    }
}
