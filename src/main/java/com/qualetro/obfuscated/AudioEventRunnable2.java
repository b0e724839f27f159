/*
 * A Runnable that carries an audio event dispatcher and its decoder counters. When run, it hands
 * both to one of two static EventDispatcher helpers. The kind field picks the helper, and because
 * the fields are final, each instance makes the same call every time.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable2 implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioEventRunnable2(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.c(dispatcher, counters);
                break;
            // Every kind other than 0 lands here, not only 1.
            default:
                AudioRendererEventListener.EventDispatcher.d(dispatcher, counters);
                break;
        }
    }

}
