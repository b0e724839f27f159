/*
 * Runnable that carries a BackgroundThreadStateHandler and a state object, and when run passes
 * both to one of two static calls on the handler class, chosen by the variant code.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class BackgroundStateRunnable implements Runnable {
    public final int variant;
    public final BackgroundThreadStateHandler handler;
    public final Object state;

    public BackgroundStateRunnable(BackgroundThreadStateHandler backgroundThreadStateHandler, Object obj, int i) {
        this.variant = i;
        this.handler = backgroundThreadStateHandler;
        this.state = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                BackgroundThreadStateHandler.b(this.handler, this.state);
                return;
            // Any variant other than 0 takes this branch, so 1 and 7 behave the same.
            default:
                BackgroundThreadStateHandler.c(this.handler, this.state);
                return;
        }
    }
}
