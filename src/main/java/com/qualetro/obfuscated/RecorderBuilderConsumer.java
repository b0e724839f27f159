package com.qualetro.obfuscated;

import androidx.camera.video.AudioSpec;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

/**
 * {@link androidx.core.util.Consumer} that applies {@code arg} to a spec builder through a
 * {@link Recorder.Builder} helper chosen by {@code kind}.
 */
public final class RecorderBuilderConsumer implements Consumer {

    public final int kind;
    /**
     * Passed unchanged to the chosen helper together with the builder.
     */
    public final int arg;

    public RecorderBuilderConsumer(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * 0 and any other value expect a VideoSpec.Builder; 1 expects an AudioSpec.Builder. A mismatch
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                Recorder.Builder.c(arg, (VideoSpec.Builder) value);
                break;
            case 1:
                Recorder.Builder.b(arg, (AudioSpec.Builder) value);
                break;
            default:
                Recorder.Builder.d(arg, (VideoSpec.Builder) value);
                break;
        }
    }
}
