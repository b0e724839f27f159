/*
 * Defers delivery of an audio renderer exception by wrapping the dispatcher call in a Runnable
 * that can be run later. The type chosen at construction picks which of two static EventDispatcher
 * methods receives the dispatcher and exception when run executes.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioRendererErrorRunnable implements Runnable {
    public final int type;
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    public final Exception exception;

    public AudioRendererErrorRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exception, int type) {
        this.type = type;
        this.eventDispatcher = eventDispatcher;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Exception exception = this.exception;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        switch (type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b(eventDispatcher, exception);
                return;
            // Any type other than 0 goes to h, so only 0 selects b.
            default:
                AudioRendererEventListener.EventDispatcher.h(eventDispatcher, exception);
                return;
        }
    }
}
