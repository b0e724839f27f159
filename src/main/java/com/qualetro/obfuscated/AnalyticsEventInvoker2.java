/*
 * Adapts one captured event time and media load data into a ListenerSet event, so the same pair
 * can be delivered to each AnalyticsListener handed to invoke. The classId chosen at construction
 * fixes which of two static DefaultAnalyticsCollector methods receives the pair together with the
 * listener.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    // Selects which analytics event this invoker dispatches
    public final int classId;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.classId = i;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.classId;
        // The listener arrives as Object, so a listener of any other type makes this cast throw
        // ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.p(this.eventTime, this.mediaLoadData, analyticsListener);
                return;
            // Any classId other than 0, such as 1 or -1, takes this branch.
            default:
                DefaultAnalyticsCollector.D(this.eventTime, this.mediaLoadData, analyticsListener);
                return;
        }
    }
}
