/*
 * Wraps one of six static EncoderImpl operations as a Runnable so it can be posted to an executor,
 * with the kind code picking the operation.
 */
package com.qualetro.obfuscated;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderActionRunnable implements Runnable {
    public final int kind;
    public final EncoderImpl encoder;

    public EncoderActionRunnable(EncoderImpl encoderImpl, int kind) {
        this.kind = kind;
        this.encoder = encoderImpl;
    }

    @Override
    public final void run() {
        // Kinds 0 through 4 map to distinct methods, while 5 and any out-of-range value run
        // EncoderImpl.b.
        switch (this.kind) {
            case 0:
                EncoderImpl.a(this.encoder);
                return;
            case 1:
                EncoderImpl.p(this.encoder);
                return;
            case 2:
                EncoderImpl.c(this.encoder);
                return;
            case 3:
                EncoderImpl.i(this.encoder);
                return;
            case 4:
                EncoderImpl.h(this.encoder);
                return;
            default:
                EncoderImpl.b(this.encoder);
                return;
        }
    }
}
