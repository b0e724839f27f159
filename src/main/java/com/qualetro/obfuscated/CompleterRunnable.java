/*
 * Runs one deferred step for a CallbackToFutureAdapter completer. When run, it hands the stored
 * completer to a static helper of DefaultSurfaceProcessor for kind 0, or of Futures for any other
 * kind. That helper runs on whatever thread executes this runnable.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterRunnable implements Runnable {
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterRunnable(int i, CallbackToFutureAdapter.Completer completer) {
        this.kind = i;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.k(this.completer);
                return;
            default:
                Futures.g(this.completer);
                return;
        }
    }
}
