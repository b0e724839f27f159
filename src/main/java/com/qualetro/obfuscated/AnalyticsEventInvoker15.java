/*
 * Packs an event time and media metadata into a ListenerSet event so the set can deliver them to
 * each AnalyticsListener. The mode fixed at construction picks which of two static collector
 * methods gets the pair together with the listener.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker15 implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public AnalyticsEventInvoker15(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.mode = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.mode;
        // The set hands each listener over as Object, so this cast needs the set to hold only
        // AnalyticsListener instances.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Mode 0 goes to l, and every other value, negative ones included, falls through to b0.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.l(this.eventTime, this.metadata, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.b0(this.eventTime, this.metadata, analyticsListener);
                return;
        }
    }
}
