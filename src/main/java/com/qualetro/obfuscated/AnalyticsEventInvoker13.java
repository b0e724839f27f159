/*
 * Adapts one analytics report to ListenerSet's event interface. The object holds an event time, an
 * int payload and a selector, and invoke casts each listener to AnalyticsListener and hands all
 * three to a static helper of DefaultAnalyticsCollector chosen by the selector. Its fields are
 * final, so the same instance can be delivered to every registered listener in turn.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker13 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    /**
     * The payload comes before the selector in the argument list: new AnalyticsEventInvoker13(t,
     * 7, 2) stores value 7 and kind 2.
     */
    public AnalyticsEventInvoker13(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.value = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.F(this.eventTime, this.value, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.L(this.eventTime, this.value, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.s(this.eventTime, this.value, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.d(this.eventTime, this.value, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.U(this.eventTime, this.value, analyticsListener);
                return;
            // Any kind outside 0 to 4, negatives included, ends here.
            default:
                DefaultAnalyticsCollector.s0(this.eventTime, this.value, analyticsListener);
                return;
        }
    }
}
