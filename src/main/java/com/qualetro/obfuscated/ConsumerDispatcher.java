/*
 * Forwards each accepted value, together with a target fixed at construction, to one of four
 * camera and future-completion handlers. Kind decides both what the target must be and what the
 * value must be.
 */
package com.qualetro.obfuscated;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.Map;

/**
 * {@link androidx.core.util.Consumer} that forwards the value to a handler chosen by {@code kind}.
 */
public final class ConsumerDispatcher implements Consumer {

    public final int kind;
    public final Object target;

    public ConsumerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // For example, kind 1 expects a QualitySelector target and a VideoSpec.Builder value,
        // while kind 0 expects a Recorder and a Uri; a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                Recorder.a((Recorder) target, (Uri) value);
                break;
            case 1:
                Recorder.Builder.a((QualitySelector) target, (VideoSpec.Builder) value);
                break;
            case 2:
                SurfaceProcessorNode.b((Map) target, (SurfaceRequest.TransformationInfo) value);
                break;
            // Any kind above 2 completes the future with the surface request result.
            default:
                ((CallbackToFutureAdapter.Completer) target).set((SurfaceRequest.Result) value);
                break;
        }
    }
}
