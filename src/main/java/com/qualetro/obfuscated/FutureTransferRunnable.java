/*
 * Holds an input ListenableFuture, an output SettableFuture and an AsyncFunction, so that a static
 * Util helper can run with all three when this Runnable executes.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureTransferRunnable implements Runnable {
    /**
     * 0 uses the ExoPlayer2 Util and any other value the media3 Util; both receive the same three
     * arguments in the same order.
     */
    public final int variant;
    public final ListenableFuture input;
    public final SettableFuture output;
    public final AsyncFunction function;

    /**
     * The variant comes last. The futures and the function are stored without null checks.
     */
    public FutureTransferRunnable(ListenableFuture listenableFuture, SettableFuture settableFuture, AsyncFunction asyncFunction, int i) {
        this.variant = i;
        this.input = listenableFuture;
        this.output = settableFuture;
        this.function = asyncFunction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        SettableFuture settableFuture = this.output;
        AsyncFunction asyncFunction = this.function;
        ListenableFuture listenableFuture = this.input;
        switch (i) {
            case 0:
                Util.e(listenableFuture, settableFuture, asyncFunction);
                return;
            default:
                androidx.media3.common.util.Util.c(listenableFuture, settableFuture, asyncFunction);
                return;
        }
    }
}
