/*
 * Wraps one event time and one audio track configuration as a listener-set event. Invoking it on
 * each registered AnalyticsListener passes those two values, plus the listener, to one of two
 * static DefaultAnalyticsCollector methods, chosen by the integer code given at construction.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventDispatcher3 implements ListenerSet.Event {
    /**
     * Selects the target method: 0 picks q, and every other value, negatives included, picks i0.
     */
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AnalyticsEventDispatcher3(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.type = i;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.q(this.eventTime, this.audioTrackConfig, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.i0(this.eventTime, this.audioTrackConfig, analyticsListener);
                return;
        }
    }
}
