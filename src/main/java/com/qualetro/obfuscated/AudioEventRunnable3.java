/*
 * Defers an audio event dispatch. Run casts the held dispatcher to either the older ExoPlayer
 * event-dispatcher type or the media3 one, then passes it the int and two longs. The mode must
 * match the dispatcher's real type, or the cast throws ClassCastException.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioEventRunnable3 implements Runnable {
    public final int mode;
    public final long firstLong;
    public final long secondLong;
    public final Object dispatcher;
    public final int intArg;

    /**
     * Arguments arrive as dispatcher, first long, second long, int, mode, and the fields keep that
     * pairing for run.
     */
    public AudioEventRunnable3(Object obj, long j, long j2, int i, int i2) {
        this.mode = i2;
        this.dispatcher = obj;
        this.intArg = i;
        this.firstLong = j;
        this.secondLong = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) this.dispatcher, this.intArg, this.firstLong, this.secondLong);
                break;
            default:
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.b((androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.dispatcher, this.intArg, this.firstLong, this.secondLong);
                break;
        }
    }
}
