/*
 * Adapts a CameraX Recorder to the encoder's surface-update callback. Each Surface the encoder
 * input reports is handed straight to the recorder's J method, with no filtering here.
 */
package com.qualetro.obfuscated;

import android.view.Surface;

import androidx.camera.video.Recorder;
import androidx.camera.video.internal.encoder.Encoder;

public final class RecorderSurfaceUpdateListener implements Encoder.SurfaceInput.OnSurfaceUpdateListener {

    public final Recorder recorder;

    public RecorderSurfaceUpdateListener(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override // androidx.camera.video.internal.encoder.Encoder.SurfaceInput.OnSurfaceUpdateListener
    public final void onSurfaceUpdate(Surface surface) {
        this.recorder.J(surface);
    }
}
