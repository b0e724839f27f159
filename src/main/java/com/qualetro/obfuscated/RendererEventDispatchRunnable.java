/*
 * Defers a renderer event that carries a name and two long values to one of four renderer
 * EventDispatcher types, two from the com.google.android.exoplayer2 packages and two from
 * androidx.media3. The dispatcher is stored as Object because its type depends on kind, and kind
 * decides both the cast and the method. Kind 0 uses the exoplayer2 audio dispatcher, 1 the media3
 * audio dispatcher, 2 the media3 video dispatcher, and any other value the exoplayer2 video
 * dispatcher.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class RendererEventDispatchRunnable implements Runnable {
    // Selects which renderer dispatcher type receives the event.
    public final int kind;
    public final Object dispatcher;
    public final String name;
    public final long timestamp;
    public final long duration;

    /**
     * The two longs are passed on in the order received. A dispatcher of the wrong type for the
     * kind throws ClassCastException when the runnable runs.
     */
    public RendererEventDispatchRunnable(Object obj, String str, long j, long j2, int i) {
        this.kind = i;
        this.dispatcher = obj;
        this.name = str;
        this.timestamp = j;
        this.duration = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.timestamp, this.duration);
                return;
            case 1:
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.l((androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.timestamp, this.duration);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.timestamp, this.duration);
                return;
            default:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.h((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.timestamp, this.duration);
                return;
        }
    }
}
