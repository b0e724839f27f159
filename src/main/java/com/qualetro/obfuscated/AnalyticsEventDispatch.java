/*
 * Packages one analytics event, made of an event time, an int and a boolean, so a ListenerSet can
 * deliver it to each registered AnalyticsListener. invoke casts the listener and forwards the
 * stored values to one of three static DefaultAnalyticsCollector methods chosen by kind: 0 goes to
 * P, 1 to m, and any other value to e0. The three-argument constructor fixes kind at 2, while the
 * four-argument one takes kind from its last argument.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;
    public final boolean flag;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int value, boolean flag) {
        this.kind = 2;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Parameter order differs from the other constructor: the boolean comes first, then the int
     * value, then the kind. Any kind other than 0 or 1 behaves exactly like 2.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, boolean z, int i, int i2) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.flag = z;
        this.value = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        int i2 = this.value;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        boolean z = this.flag;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.P(eventTime, i2, z, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.m(eventTime, i2, z, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.e0(eventTime, i2, z, analyticsListener);
                return;
        }
    }
}
