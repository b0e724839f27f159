/*
 * ListenerSet event that replays one media-load notification to each AnalyticsListener it is
 * invoked with. It passes the stored EventTime and MediaLoadData, plus that listener, to a static
 * DefaultAnalyticsCollector helper chosen by the selector.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsEventInvoker5 implements ListenerSet.Event {
    public final int selector;

    public final AnalyticsListener.EventTime time;

    public final MediaLoadData data;

    public AnalyticsEventInvoker5(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.selector = i;
        this.time = eventTime;
        this.data = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.selector;
        // ListenerSet hands the listener over as a plain Object, so it is cast once here before
        // either branch uses it.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.J(this.time, this.data, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.r0(this.time, this.data, analyticsListener);
                return;
        }
    }
}
