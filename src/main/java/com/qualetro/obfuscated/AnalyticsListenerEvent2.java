/*
 * Packs one analytics event time and one integer so that a ListenerSet can later replay one of six
 * static DefaultAnalyticsCollector callbacks on a listener. The constructor fixes which callback
 * runs through a selector value. invoke casts the listener argument and passes the stored time and
 * integer to that callback unchanged.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsListenerEvent2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Chooses the callback: 0 through 4 each pick one fixed method, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int selector;
    public final int windowIndex;

    /**
     * The second int becomes the selector and the first becomes the forwarded value, so new
     * AnalyticsListenerEvent2(t, 3, 5) forwards 3 and takes the default branch.
     */
    public AnalyticsListenerEvent2(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.selector = i2;
        this.eventTime = eventTime;
        this.windowIndex = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.selector;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int i2 = this.windowIndex;
        // This cast throws ClassCastException if the set hands over anything other than an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.L(eventTime, i2, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.h(eventTime, i2, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.q(eventTime, i2, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.T(eventTime, i2, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.n(eventTime, i2, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.z(eventTime, i2, analyticsListener);
                return;
        }
    }
}
