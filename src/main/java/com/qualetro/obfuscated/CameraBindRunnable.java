/*
 * Defers one of two static CameraX calls until run() executes, on whichever thread runs this
 * Runnable. The constructor used fixes the selector, 0 for the first and 1 for the second, and so
 * chooses the call. run() passes the same six fields in the same order either way.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraBindRunnable implements Runnable {
    public final int selector;
    public final CameraX cameraX;
    public final CallbackToFutureAdapter.Completer completer;
    public final Context context;
    public final Executor executor;
    public final int retryCount;
    public final long timeoutMillis;

    /**
     * Selector 0. The arguments come in a different order from the other constructor but end up in
     * the same fields.
     */
    public CameraBindRunnable(CameraX cameraX, Executor executor, long l, int n, Context context, CallbackToFutureAdapter.Completer completer) {
        this.selector = 0;
        this.cameraX = cameraX;
        this.executor = executor;
        this.timeoutMillis = l;
        this.retryCount = n;
        this.context = context;
        this.completer = completer;
    }

    public CameraBindRunnable(CameraX cameraX, Context context, Executor executor, int n, CallbackToFutureAdapter.Completer completer, long l) {
        this.selector = 1;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.retryCount = n;
        this.completer = completer;
        this.timeoutMillis = l;
    }

    @Override
    public final void run() {
        // Case 0 has no body and leaves the switch, reaching CameraX.e below. Selector 1 is the
        // only other value a constructor sets, and it takes the default branch.
        switch (this.selector) {
            default: {
                CameraX.a(this.cameraX, this.context, this.executor, this.retryCount, this.completer, this.timeoutMillis);
                return;
            }
            case 0: 
        }
        CameraX.e(this.cameraX, this.context, this.executor, this.retryCount, this.completer, this.timeoutMillis);
    }
}
