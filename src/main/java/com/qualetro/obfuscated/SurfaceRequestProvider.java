/*
 * A CameraX preview surface provider with no state that hands each surface request to a static
 * CameraUseCaseAdapter helper. Because it has no fields, one instance can serve any number of
 * requests.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;

public final class SurfaceRequestProvider implements Preview.SurfaceProvider {
    public SurfaceRequestProvider() {
    }

    @Override // androidx.camera.core.Preview.SurfaceProvider
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }
}
