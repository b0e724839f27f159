/*
 * A Runnable that calls one of two static routines on a stored CameraX SurfaceEdge, so the call
 * can be queued and run later. Kind 0 picks the first routine and any other value picks the
 * second.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.processing.SurfaceEdge;

public final class SurfaceEdgeTask implements Runnable {
    public final int kind;
    public final SurfaceEdge surfaceEdge;

    public SurfaceEdgeTask(SurfaceEdge surfaceEdge, int i) {
        this.kind = i;
        this.surfaceEdge = surfaceEdge;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceEdge.a(this.surfaceEdge);
                return;
            default:
                SurfaceEdge.b(this.surfaceEdge);
                return;
        }
    }
}
