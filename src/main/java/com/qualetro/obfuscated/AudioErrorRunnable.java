/*
 * Runnable that defers one audio-renderer error report. It holds a dispatcher and an exception,
 * and on run passes both to one of two static EventDispatcher methods chosen by the type given at
 * construction.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorRunnable implements Runnable {
    public final int type;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    public AudioErrorRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int type) {
        this.type = type;
        this.dispatcher = eventDispatcher;
        this.exception = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 goes to g, and every other value, not just 1, falls through to k.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g(this.dispatcher, this.exception);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.k(this.dispatcher, this.exception);
                return;
        }
    }
}
