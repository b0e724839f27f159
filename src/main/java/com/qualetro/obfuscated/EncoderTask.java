/*
 * Holds a CameraX EncoderImpl and a long timestamp, so that one of two EncoderImpl static methods
 * can be queued and later run with that exact timestamp.
 */
package com.qualetro.obfuscated;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderTask implements Runnable {
    public final long timestampUs;
    public final EncoderImpl encoder;
    public final int kind;

    public EncoderTask(final EncoderImpl encoder, final long timestampUs, final int kind) {
        this.kind = kind;
        this.encoder = encoder;
        this.timestampUs = timestampUs;
    }

    @Override
    public final void run() {
        // Kind 0 calls EncoderImpl.e and any other kind calls EncoderImpl.l. Both get the encoder
        // and timestamp fixed at construction.
        switch (this.kind) {
            default:
                EncoderImpl.l(this.encoder, this.timestampUs);
                return;
            case 0:
                EncoderImpl.e(this.encoder, this.timestampUs);
                break;
        }
    }
}
