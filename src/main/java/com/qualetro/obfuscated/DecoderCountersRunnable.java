/*
 * Media3 Runnable that holds a video renderer EventDispatcher and a DecoderCounters object. When
 * run, it passes both to one of two static dispatcher helpers, picked by the branch number.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DecoderCountersRunnable implements Runnable {
    public final int selector;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public DecoderCountersRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int selector) {
        this.selector = selector;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the first helper; any other number falls through to the default.
        switch (this.selector) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
                return;
        }
    }
}
