/*
 * Wraps an ExoPlayer analytics event time and an integer kind in a ListenerSet.Event, so one class
 * can deliver several different callbacks. ListenerSet calls invoke once for each listener, and
 * the kind picks which DefaultAnalyticsCollector static helper gets the stored event time and that
 * listener.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int kind;

    public AnalyticsEventDispatch2(final AnalyticsListener.EventTime eventTime, final int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(final Object o) {
        // Kinds 0 to 4 each map to their own helper. Any other value, negative ones included,
        // falls to the default branch and reaches DefaultAnalyticsCollector.M instead of failing.
        switch (this.kind) {
            default:
                DefaultAnalyticsCollector.M(this.eventTime, (AnalyticsListener)o);
                return;
            case 0:
                DefaultAnalyticsCollector.m0(this.eventTime, (AnalyticsListener)o);
                return;
            case 1:
                DefaultAnalyticsCollector.H(this.eventTime, (AnalyticsListener)o);
                return;
            case 2:
                DefaultAnalyticsCollector.y(this.eventTime, (AnalyticsListener)o);
                return;
            case 3:
                DefaultAnalyticsCollector.B(this.eventTime, (AnalyticsListener)o);
                return;
            case 4:
                DefaultAnalyticsCollector.a0(this.eventTime, (AnalyticsListener)o);
        }
    }
}
