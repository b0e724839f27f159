/*
 * CameraX consumer that receives a surface request result, a surface output event or a throwable.
 * It forwards that value, together with two objects captured at construction, to one of four
 * static methods. The code picks the target and fixes what the two untyped fields must hold: a
 * Surface and a SurfaceTexture for 0, a surface processor and a SurfaceOutput for 1 and 2, and a
 * Recorder with a future completer otherwise.
 */
package com.qualetro.obfuscated;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class SurfaceConsumer implements Consumer {
    public final int kind;

    public final Object first;

    public final Object second;

    public SurfaceConsumer(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Casts run on each accept, so a mismatch between the code and the stored objects shows up
        // only when the first value arrives, not at construction.
        switch (this.kind) {
            case 0:
                CameraUseCaseAdapter.b((Surface) this.first, (SurfaceTexture) this.second, (SurfaceRequest.Result) obj);
                return;
            case 1:
                DefaultSurfaceProcessor.h((DefaultSurfaceProcessor) this.first, (SurfaceOutput) this.second, (SurfaceOutput.Event) obj);
                return;
            case 2:
                DualSurfaceProcessor.e((DualSurfaceProcessor) this.first, (SurfaceOutput) this.second, (SurfaceOutput.Event) obj);
                return;
            // Only this branch treats the accepted value as a Throwable rather than a result or an
            // event.
            default:
                Recorder.l((Recorder) this.first, (CallbackToFutureAdapter.Completer) this.second, (Throwable) obj);
                return;
        }
    }
}
