/*
 * Runnable that delivers one VideoSink.Listener callback later, chosen at construction: type 0
 * reports a dropped frame, 1 the first rendered frame, and any other value a frame available for
 * rendering.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkListenerRunnable implements Runnable {
    public final int type;
    public final VideoSink.Listener listener;

    public VideoSinkListenerRunnable(VideoSink.Listener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.listener.onFrameDropped();
                return;
            case 1:
                this.listener.onFirstFrameRendered();
                return;
            default:
                this.listener.onFrameAvailableForRendering();
                return;
        }
    }
}
