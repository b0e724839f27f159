/*
 * Wraps one of two static callbacks of a DashMediaSource as a Runnable, so the call can be handed
 * to any code that accepts a Runnable.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashSourceRunnable implements Runnable {
    // Selects which callback this runnable calls
    public final int action;
    public final DashMediaSource source;

    public DashSourceRunnable(DashMediaSource dashMediaSource, int i) {
        this.action = i;
        this.source = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 runs DashMediaSource.c and any other value runs DashMediaSource.b, each with the
        // stored source.
        switch (this.action) {
            case 0:
                DashMediaSource.c(this.source);
                break;
            default:
                DashMediaSource.b(this.source);
                break;
        }
    }
}
