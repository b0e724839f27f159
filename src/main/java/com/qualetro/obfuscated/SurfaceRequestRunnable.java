/*
 * A Runnable that acts on a camera surface request. Kind 0 declines to supply a surface, and any
 * other kind passes the request to the static routine d.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestRunnable implements Runnable {
    public final int kind;
    public final SurfaceRequest request;

    public SurfaceRequestRunnable(SurfaceRequest surfaceRequest, int i) {
        this.kind = i;
        this.request = surfaceRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        SurfaceRequest surfaceRequest = this.request;
        switch (i) {
            case 0:
                // This uses the public SurfaceRequest call that signals no surface will be
                // provided for this request.
                surfaceRequest.willNotProvideSurface();
                return;
            default:
                SurfaceRequest.d(surfaceRequest);
                return;
        }
    }
}
