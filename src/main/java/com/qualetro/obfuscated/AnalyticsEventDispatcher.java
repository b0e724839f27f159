/*
 * Delivers one float value and an event time to analytics listeners of either androidx.media3 or
 * com.google.android.exoplayer2. The class implements both libraries' ListenerSet.Event. type
 * chooses which library's DefaultAnalyticsCollector static method gets the stored fields and the
 * listener passed to invoke.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int type;
    public final float value;
    public final Object eventTime;

    public AnalyticsEventDispatcher(Object obj, float f, int i) {
        this.type = i;
        this.eventTime = obj;
        this.value = f;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 expects media3 types; any other value expects com.google.android.exoplayer2
        // types, and a mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.g0((AnalyticsListener.EventTime) this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.u((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.eventTime, this.value, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
        }
    }
}
