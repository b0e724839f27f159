/*
 * Packs an analytics event time, a timestamp and a mode so that a ListenerSet can later deliver
 * one event to registered AnalyticsListener objects. The set calls invoke with a listener, and
 * invoke passes the stored event time and timestamp, with that listener, to one of four static
 * DefaultAnalyticsCollector methods chosen by mode.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher4 implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final long timestamp;
    // Selects which target method this instance forwards to.
    public final int mode;

    public AnalyticsEventDispatcher4(AnalyticsListener.EventTime eventTime, long timestamp, int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
        this.timestamp = timestamp;
    }

    @Override
    public final void invoke(Object listener) {
        int mode = this.mode;
        // The cast throws ClassCastException if the set holds anything other than an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Modes 0, 1 and 2 each have their own target; every other value, negatives such as -1
        // included, lands in the default branch and reaches S.
        switch (mode) {
            case 0:
                DefaultAnalyticsCollector.Q(eventTime, timestamp, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.A(eventTime, timestamp, analyticsListener);
                break;
            case 2:
                DefaultAnalyticsCollector.G(eventTime, timestamp, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.S(eventTime, timestamp, analyticsListener);
        }
    }
}
