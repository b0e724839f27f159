/*
 * Captures a target object and a long so that a static call can run later as a Runnable. The
 * target is stored as Object and is cast in run to the type the selected case needs.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import com.skydoves.balloon.extensions.ViewExtensionKt;

public final class EventDispatcherRunnable implements Runnable {
    public final int variant;
    public final Object target;
    /**
     * Forwarded as the second argument in every case.
     */
    public final long value;

    /**
     * Variant 0 expects a media3 EventDispatcher, 1 an ExoPlayer2 EventDispatcher, 2 a
     * PreloadMediaSource, and any other value a View. A mismatch throws ClassCastException only
     * when run executes, not here.
     */
    public EventDispatcherRunnable(Object obj, long j, int i) {
        this.variant = i;
        this.target = obj;
        this.value = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.target, this.value);
                return;
            case 1:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.a((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target, this.value);
                return;
            case 2:
                PreloadMediaSource.B((PreloadMediaSource) this.target, this.value);
                return;
            default:
                ViewExtensionKt.a((View) this.target, this.value);
                return;
        }
    }
}
