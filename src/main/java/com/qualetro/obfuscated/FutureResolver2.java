/*
 * Resolver for CallbackToFutureAdapter: when the adapter attaches its completer, the wrapped
 * future, scheduled executor, token, flag, delay and that completer all go to a static Futures
 * helper, whose result becomes the adapter's debug tag.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class FutureResolver2 implements CallbackToFutureAdapter.Resolver {

    public final ListenableFuture future;

    public final ScheduledExecutorService executor;

    public final Object token;

    public final boolean enabled;

    public final long delay;

    /**
     * The delay comes first among the parameters but is stored last; every value is kept
     * unchanged.
     */
    public FutureResolver2(long j, ScheduledExecutorService scheduledExecutorService, Object obj, boolean z, ListenableFuture listenableFuture) {
        this.future = listenableFuture;
        this.executor = scheduledExecutorService;
        this.token = obj;
        this.enabled = z;
        this.delay = j;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.a(this.future, this.executor, this.token, this.enabled, this.delay, completer);
    }
}
