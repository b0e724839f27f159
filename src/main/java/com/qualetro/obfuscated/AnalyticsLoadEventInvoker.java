/*
 * Captures one load event's time, load info and media data, and replays it to each analytics
 * listener that a ListenerSet passes to invoke. The type code is fixed at construction and picks
 * which of three static DefaultAnalyticsCollector callbacks receives the four values. Every field
 * is final, so one invoker can be delivered to many listeners in turn and each listener sees the
 * same event.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsLoadEventInvoker implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public AnalyticsLoadEventInvoker(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object value) {
        int type = this.type;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        // The cast assumes the ListenerSet holds AnalyticsListener instances, and any other object
        // throws ClassCastException here.
        AnalyticsListener analyticsListener = (AnalyticsListener) value;
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.r(eventTime, loadEventInfo, mediaLoadData, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.x(eventTime, loadEventInfo, mediaLoadData, analyticsListener);
                return;
            // Every type other than 0 and 1, including negatives, lands here, so type 2 and type 7
            // both reach g.
            default:
                DefaultAnalyticsCollector.g(eventTime, loadEventInfo, mediaLoadData, analyticsListener);
                return;
        }
    }
}
