/*
 * Resolver for CallbackToFutureAdapter that links a stored ListenableFuture to the adapter's
 * completer through one of two static CameraX Futures helpers, picked by the branch number.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final int selector;
    public final ListenableFuture future;

    public FutureResolver(int selector, ListenableFuture listenableFuture) {
        this.selector = selector;
        this.future = listenableFuture;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Whatever the chosen helper returns is passed back to the adapter, which uses it as the
        // new future's tag.
        switch (this.selector) {
            case 0:
                return Futures.f(this.future, completer);
            default:
                return Futures.c(this.future, completer);
        }
    }
}
