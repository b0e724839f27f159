/*
 * Packages an analytics event time, a media format and a decoder reuse evaluation so that a
 * ListenerSet can deliver one of two collector callbacks to each registered AnalyticsListener. The
 * caller picks the callback once through caseId, and invoke forwards the three stored values
 * unchanged.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker14 implements ListenerSet.Event {
    public final int caseId;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public AnalyticsEventInvoker14(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int caseId) {
        this.caseId = caseId;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        // Only caseId 0 selects f0; every other value, negative ones included, falls to g0, so no
        // value is rejected.
        switch (caseId) {
            case 0:
                // The listener passed to invoke must be an AnalyticsListener, or the cast throws
                // ClassCastException.
                DefaultAnalyticsCollector.f0(eventTime, format, evaluation, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.g0(eventTime, format, evaluation, (AnalyticsListener) obj);
                return;
        }
    }
}
