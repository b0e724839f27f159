/*
 * Wraps an analytics event time and a playback error as a listener-set event, so the pair can be
 * delivered to each registered analytics listener. On each invoke the listener object is cast
 * first. Code 0 then sends it to one collector helper and any other code to another.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackErrorEvent2 implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorEvent2(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.type = i;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        // The cast sits before the switch and applies to every code, so an argument that is not an
        // AnalyticsListener throws before either helper runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.S(this.eventTime, this.error, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.g(this.eventTime, this.error, analyticsListener);
                return;
        }
    }
}
