/*
 * Carries one analytics event time, an int and two longs, and on invoke hands them with the
 * listener object to one of two static collector methods chosen by mode. The same captured values
 * go with every listener object that invoke receives, so one instance can be replayed across a
 * whole listener set.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch5 implements ListenerSet.Event {
    public final int mode;
    public final long firstLong;
    public final int intArg;
    public final long secondLong;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * The mode comes last and the int comes before both longs; the first long is forwarded ahead
     * of the second, so swapping them at a call site silently changes which value each collector
     * method sees.
     */
    public AnalyticsEventDispatch5(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        this.mode = i2;
        this.firstLong = j;
        this.intArg = i;
        this.secondLong = j2;
        this.eventTime = eventTime;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Mode 0 selects one method; every other value, not only 1, selects the second.
        switch (this.mode) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.c(this.eventTime, this.intArg, this.firstLong, this.secondLong, analyticsListener);
                break;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.r(this.eventTime, this.intArg, this.firstLong, this.secondLong, analyticsListener2);
                break;
        }
    }
}
