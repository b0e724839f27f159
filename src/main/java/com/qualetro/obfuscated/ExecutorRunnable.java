/*
 * Runs a deferred call that takes a settable future, a runnable and a value, through either the
 * older ExoPlayer Util (mode 0) or media3's Util (any other mode). The value is typed Object, so
 * nothing here checks its type before it reaches those methods.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.SettableFuture;

public final class ExecutorRunnable implements Runnable {
    public final int mode;
    public final Object value;
    public final SettableFuture future;
    public final Runnable runnable;

    public ExecutorRunnable(SettableFuture settableFuture, Runnable runnable, Object obj, int i) {
        this.mode = i;
        this.future = settableFuture;
        this.runnable = runnable;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Util.c(this.future, this.runnable, this.value);
                break;
            default:
                androidx.media3.common.util.Util.a(this.future, this.runnable, this.value);
                break;
        }
    }
}
