/*
 * CameraX VideoOutput that answers every surface request with willNotProvideSurface, so the
 * requester is told that no surface will be provided.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.VideoOutput;

public final class NoSurfaceVideoOutput implements VideoOutput {
    @Override
    public final void onSurfaceRequested(final SurfaceRequest surfaceRequest) {
        surfaceRequest.willNotProvideSurface();
    }
}
