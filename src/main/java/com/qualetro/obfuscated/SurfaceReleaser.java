/*
 * Runnable that performs one release step on a CameraX DeferrableSurface when it runs, so the step
 * can be posted to an executor or queued after other work.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceReleaser implements Runnable {
    // 0 closes the surface, otherwise its use count is decremented
    public final int kind;
    public final DeferrableSurface surface;

    /**
     * The kind is stored without checks. The surface is held by reference, so the step acts on the
     * surface's state when run executes, not when this object is built.
     */
    public SurfaceReleaser(DeferrableSurface deferrableSurface, int kind) {
        this.kind = kind;
        this.surface = deferrableSurface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.surface.close();
                break;
            default:
                this.surface.decrementUseCount();
                break;
        }
    }
}
