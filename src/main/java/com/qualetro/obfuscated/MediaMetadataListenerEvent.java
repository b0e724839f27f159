/*
 * Media3 ListenerSet event carrying an event time and a MediaMetadata snapshot. When the listener
 * set invokes it for each registered listener, it passes both values plus that listener to a
 * static DefaultAnalyticsCollector method chosen by mode.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MediaMetadataListenerEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata mediaMetadata;
    public final int mode;

    public MediaMetadataListenerEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.mode = i;
        this.eventTime = eventTime;
        this.mediaMetadata = mediaMetadata;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.mode;
        // The listener arrives as Object, so the cast assumes the set holds AnalyticsListener
        // instances. Any other type throws ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Mode 0 calls B. Any other value calls n, with the same three arguments.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.B(this.eventTime, this.mediaMetadata, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.n(this.eventTime, this.mediaMetadata, analyticsListener);
                return;
        }
    }
}
