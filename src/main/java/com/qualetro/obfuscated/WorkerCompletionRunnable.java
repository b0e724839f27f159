/*
 * Runs one of two WorkManager completion callbacks, casting the stored runnable and future to the
 * classes that callback needs.
 */
package com.qualetro.obfuscated;

import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class WorkerCompletionRunnable implements Runnable {
    /** Selects which completion handler runs. */
    public final int type;
    public final Runnable runnable;
    public final ListenableFuture future;

    public WorkerCompletionRunnable(Runnable runnable, ListenableFuture future, int type) {
        this.type = type;
        this.runnable = runnable;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // This cast is to WorkManager's own SettableFuture, so a ListenableFuture of any
                // other class fails here.
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.runnable, (SettableFuture) this.future);
                return;
            default:
                // The argument order flips here: the future comes first and the worker wrapper
                // second.
                WorkerWrapper.a(this.future, (WorkerWrapper) this.runnable);
                return;
        }
    }
}
