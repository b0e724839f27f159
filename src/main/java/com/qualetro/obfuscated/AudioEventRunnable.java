/*
 * Holds an audio renderer event dispatcher and a DecoderCounters so that a static EventDispatcher
 * method can run later as a plain Runnable, with both values fixed at construction.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioEventRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
    public final int kind;

    public AudioEventRunnable(final AudioRendererEventListener.EventDispatcher dispatcher, final DecoderCounters counters, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // Kind 0 calls EventDispatcher.e and any other kind calls EventDispatcher.i. Both get the
        // same dispatcher and counters.
        switch (this.kind) {
            default:
                AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.counters);
                return;
            case 0:
                AudioRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                break;
        }
    }
}
