/*
 * Wraps one ExoPlayer analytics callback as a ListenerSet.Event so that a ListenerSet can deliver
 * it to each registered AnalyticsListener. The event time and string payload are captured at
 * construction and passed unchanged to one of two static DefaultAnalyticsCollector helpers, chosen
 * by the type code.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {
    /**
     * Selects the helper: 0 picks b, and any other value, such as 1, 7 or even a negative number,
     * falls through to k0.
     */
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final String value;

    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime, String value, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int i = this.type;
        // The cast means a listener that is not an AnalyticsListener throws ClassCastException
        // before either helper runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.b(this.eventTime, this.value, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.k0(this.eventTime, this.value, analyticsListener);
                break;
        }
    }
}
