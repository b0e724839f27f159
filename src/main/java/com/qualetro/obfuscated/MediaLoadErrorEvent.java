/*
 * Carries the data of one media load error (load info, media data, the IOException and whether the
 * load was canceled) and delivers it through three listener interfaces. accept forwards it, with
 * the listener passed in, to the media3 MediaSourceEventListener dispatcher, while invoke passes
 * it to an analytics collector chosen by type. Type 0 uses the media3 collector and any other
 * value the com.google.android.exoplayer2 one, so eventTarget must hold an object matching the
 * interface that will be called.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaLoadErrorEvent implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, Consumer {
    public final int type;

    // an EventDispatcher when used as a Consumer, an EventTime when used as an Event
    public final Object eventTarget;
    public final Object loadEventInfo;
    public final Object mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public MediaLoadErrorEvent(Object eventTarget, Object loadEventInfo, Object mediaLoadData, IOException iOException, boolean wasCanceled, int type) {
        this.type = type;
        this.eventTarget = eventTarget;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = iOException;
        this.wasCanceled = wasCanceled;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) value;
        MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) this.eventTarget, (LoadEventInfo) this.loadEventInfo, (MediaLoadData) this.mediaLoadData, this.error, this.wasCanceled, mediaSourceEventListener);
    }

    @Override
    public final void invoke(Object listener) {
        // Each branch casts every field to its own collector's package. An instance built from
        // media3 objects must therefore use type 0, and one built from exoplayer2 objects any
        // other type.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.O((AnalyticsListener.EventTime) this.eventTarget, (LoadEventInfo) this.loadEventInfo, (MediaLoadData) this.mediaLoadData, this.error, this.wasCanceled, (AnalyticsListener) listener);
                return;
            default:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.s((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.eventTarget, (com.google.android.exoplayer2.source.LoadEventInfo) this.loadEventInfo, (com.google.android.exoplayer2.source.MediaLoadData) this.mediaLoadData, this.error, this.wasCanceled, (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
        }
    }
}
