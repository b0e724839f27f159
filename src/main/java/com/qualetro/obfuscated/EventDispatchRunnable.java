/*
 * Defers a call on an ExoPlayer VideoRendererEventListener.EventDispatcher with an int index and a
 * long time, so it can be posted to another thread as a Runnable.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int index;
    public final long timeUs;

    /**
     * The (int, long) order sets kind 0, which calls a. The constructor at the end of the class
     * takes (long, int), sets kind 1 and calls e.
     */
    public EventDispatchRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.index = i;
        this.timeUs = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a(this.dispatcher, this.index, this.timeUs);
                return;
            // Both branches pass the same three values in the same order (dispatcher, index,
            // time); only the target method differs.
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                long j = this.timeUs;
                VideoRendererEventListener.EventDispatcher.e(eventDispatcher, this.index, j);
                return;
        }
    }

    public EventDispatchRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.timeUs = j;
        this.index = i;
    }
}
