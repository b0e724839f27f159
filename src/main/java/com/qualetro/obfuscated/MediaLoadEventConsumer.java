/*
 * Replays one media load event to each MediaSourceEventListener handed to accept. The dispatcher,
 * load info and media data are captured once at construction and never change, so the same
 * consumer can be applied to many listeners. The type code picks which of two static
 * EventDispatcher methods performs the delivery, with 0 selecting f and any other value selecting
 * g.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventConsumer implements Consumer {
    public final int type;
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int type) {
        this.type = type;
        this.eventDispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object value) {
        int type = this.type;
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        // accept must receive a MediaSourceEventListener, and any other value fails this cast
        // before the switch runs.
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) value;
        switch (type) {
            case 0:
                MediaSourceEventListener.EventDispatcher.f(eventDispatcher, loadEventInfo, mediaLoadData, mediaSourceEventListener);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.g(eventDispatcher, loadEventInfo, mediaLoadData, mediaSourceEventListener);
                return;
        }
    }
}
