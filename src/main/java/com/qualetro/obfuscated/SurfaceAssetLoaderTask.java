/*
 * Runnable that calls one of two static SurfaceAssetLoader callbacks on the loader it captures, so
 * that callback can be posted to any executor or handler.
 */
package com.qualetro.obfuscated;

import androidx.media3.transformer.SurfaceAssetLoader;

public final class SurfaceAssetLoaderTask implements Runnable {
    // Selects which SurfaceAssetLoader callback runs.
    public final int kind;
    public final SurfaceAssetLoader loader;

    public SurfaceAssetLoaderTask(SurfaceAssetLoader surfaceAssetLoader, int kind) {
        this.kind = kind;
        this.loader = surfaceAssetLoader;
    }

    @Override
    public final void run() {
        // Kind 0 calls c, and every other value, including 1, calls a.
        switch (this.kind) {
            case 0:
                SurfaceAssetLoader.c(this.loader);
                break;
            default:
                SurfaceAssetLoader.a(this.loader);
                break;
        }
    }
}
