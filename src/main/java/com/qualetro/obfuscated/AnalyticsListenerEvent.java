/*
 * Packages one analytics event (an event time, an int and a boolean) so a ListenerSet can deliver
 * it to each registered AnalyticsListener. The kind code set at construction decides which static
 * DefaultAnalyticsCollector method receives the stored values together with the listener.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsListenerEvent implements ListenerSet.Event {
    /**
     * Selects the target in invoke: 0 and 1 name specific methods, and any other value, including
     * negatives, falls to the default branch.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int value;

    public AnalyticsListenerEvent(AnalyticsListener.EventTime eventTime, int value, int kind, boolean flag) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void invoke(Object listener) {
        int value = this.value;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        boolean flag = this.flag;
        // The listener arrives as Object and is cast here, so the ListenerSet must hold
        // AnalyticsListener instances or this throws ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.o0(eventTime, value, flag, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.k0(eventTime, value, flag, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.H(eventTime, value, flag, analyticsListener);
                return;
        }
    }

    /**
     * Shorthand that fixes kind to 1, so invoke always takes the k0 branch.
     */
    public AnalyticsListenerEvent(AnalyticsListener.EventTime eventTime, int value, boolean flag) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }
}
