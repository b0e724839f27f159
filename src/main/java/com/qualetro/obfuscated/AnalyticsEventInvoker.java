/*
 * Adapts one analytics callback to the ListenerSet.Event form: the constructor captures an event
 * time, an exception and a selector, and each invoke hands those three values, plus the listener
 * that ListenerSet passes in, to one of four static DefaultAnalyticsCollector methods. The fields
 * are final, so one instance can be delivered to every listener in the set.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    /**
     * Selector read by invoke: 0, 1 and 2 have their own cases, and any other value, negatives
     * included, goes to m0 through the default branch.
     */
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.type = i;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Exception exc = this.exception;
        // This cast throws ClassCastException if the set holds anything that is not an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.k(eventTime, exc, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.e0(eventTime, exc, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.Z(eventTime, exc, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.m0(eventTime, exc, analyticsListener);
                return;
        }
    }
}
