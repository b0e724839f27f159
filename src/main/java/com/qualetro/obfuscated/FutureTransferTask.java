/*
 * Runnable that pairs a SettableFuture target with a ListenableFuture source. When run, it passes
 * both to one of two static Util methods chosen by kind: 0 picks the ExoPlayer2 Util and any other
 * value picks the Media3 one.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureTransferTask implements Runnable {
    public final int kind;
    public final SettableFuture target;
    public final ListenableFuture source;

    /**
     * The argument order here is target, source, kind, and run passes the futures on in the same
     * target-then-source order.
     */
    public FutureTransferTask(SettableFuture settableFuture, ListenableFuture listenableFuture, int kind) {
        this.kind = kind;
        this.target = settableFuture;
        this.source = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Util.a(this.target, this.source);
                return;
            default:
                androidx.media3.common.util.Util.b(this.target, this.source);
                return;
        }
    }
}
