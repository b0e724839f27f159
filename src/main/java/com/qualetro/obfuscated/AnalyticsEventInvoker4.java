/*
 * Wraps one playback error as a ListenerSet event, so the listener set can hand the same event
 * time and PlaybackException to each registered AnalyticsListener in turn. The selector chooses
 * which of two DefaultAnalyticsCollector calls receives them.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final int selector;
    public final AnalyticsListener.EventTime time;
    public final PlaybackException playbackException;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int selector) {
        this.selector = selector;
        this.time = eventTime;
        this.playbackException = playbackException;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int selector = this.selector;
        // The cast happens once before the switch, so both branches share it; an object that is
        // not an AnalyticsListener fails here with ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // 0 calls p0; every other value calls j, with the same arguments.
        switch (selector) {
            case 0:
                DefaultAnalyticsCollector.p0(this.time, this.playbackException, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.j(this.time, this.playbackException, analyticsListener);
                return;
        }
    }
}
