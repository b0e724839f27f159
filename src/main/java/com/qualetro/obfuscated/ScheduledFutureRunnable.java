/*
 * Runnable that holds a ScheduledFuture and passes it to one of three static helpers when run. One
 * helper is on Guava's Futures and two are on CameraX's futures utility; the branch number picks
 * which.
 */
package com.qualetro.obfuscated;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureRunnable implements Runnable {
    public final int selector;
    public final ScheduledFuture future;

    public ScheduledFutureRunnable(ScheduledFuture scheduledFuture, int selector) {
        this.selector = selector;
        this.future = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        ScheduledFuture scheduledFuture = this.future;
        // 0 uses Guava's Futures imported above. 1 and the default use CameraX's class, named in
        // full because both classes are called Futures.
        switch (selector) {
            case 0:
                Futures.b(scheduledFuture);
                return;
            case 1:
                androidx.camera.core.impl.utils.futures.Futures.i(scheduledFuture);
                return;
            default:
                androidx.camera.core.impl.utils.futures.Futures.b(scheduledFuture);
                return;
        }
    }
}
