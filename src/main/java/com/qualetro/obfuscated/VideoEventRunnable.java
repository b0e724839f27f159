/*
 * Queues one of two EventDispatcher reports as a Runnable, carrying an index and a long time value
 * captured when it is built.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int index;
    // Selects which dispatcher event is reported.
    public final int kind;
    public final long timeUs;

    /**
     * Only the parameter order picks the kind: (long, int) gives kind 1, which reports through g,
     * while (int, long) gives kind 0 and c.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.timeUs = j;
        this.index = i;
    }

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.index = i;
        this.timeUs = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both kinds pass the index before the long, whichever constructor built the object.
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(this.dispatcher, this.index, this.timeUs);
                return;
            default:
                VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                long j = this.timeUs;
                VideoRendererEventListener.EventDispatcher.g(dispatcher, this.index, j);
                return;
        }
    }

}
