/*
 * A Runnable that hands a stored consumer and Surface to one of two static SurfaceRequest
 * routines. Kind 0 picks f, and any other kind picks e.
 */
package com.qualetro.obfuscated;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceConsumerRunnable implements Runnable {
    public final int kind;
    public final Consumer consumer;
    public final Surface surface;

    /**
     * Parameters come in the order consumer, surface, kind, which matches the argument order both
     * routines receive.
     */
    public SurfaceConsumerRunnable(Consumer consumer, Surface surface, int i) {
        this.kind = i;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Surface surface = this.surface;
        Consumer consumer = this.consumer;
        switch (i) {
            case 0:
                SurfaceRequest.f(consumer, surface);
                return;
            default:
                SurfaceRequest.e(consumer, surface);
                return;
        }
    }
}
