/*
 * Runnable that hands a stored SurfaceRequest transformation listener and its transformation info
 * to one of two static SurfaceRequest helpers when run, deferring the call to whatever executes
 * it.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.SurfaceRequest;

public final class TransformationRunnable implements Runnable {
    public final int kind;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public TransformationRunnable(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.kind = i;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls SurfaceRequest.i and any other value calls SurfaceRequest.a, each with the
        // listener first and the info second.
        switch (this.kind) {
            case 0:
                SurfaceRequest.i(this.listener, this.info);
                return;
            default:
                SurfaceRequest.a(this.listener, this.info);
                return;
        }
    }
}
