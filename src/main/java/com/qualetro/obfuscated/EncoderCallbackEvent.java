/*
 * Defers one EncoderCallback notification so it runs later on whatever executor receives this
 * Runnable.
 */
package com.qualetro.obfuscated;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderCallbackEvent implements Runnable {
    public final int kind;
    public final EncoderCallback callback;

    public EncoderCallbackEvent(EncoderCallback encoderCallback, int kind) {
        this.kind = kind;
        this.callback = encoderCallback;
    }

    @Override
    public final void run() {
        // 0 stops, 1 starts, and any other kind reports a pause. The callback is invoked with no
        // arguments.
        switch (this.kind) {
            case 0:
                this.callback.onEncodeStop();
                return;
            case 1:
                this.callback.onEncodeStart();
                return;
            default:
                this.callback.onEncodePaused();
                return;
        }
    }
}
