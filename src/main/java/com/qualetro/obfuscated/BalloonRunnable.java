/*
 * Runnable that, when run, passes the stored Balloon to one of two static Balloon methods, chosen
 * by an integer code fixed at construction.
 */
package com.qualetro.obfuscated;

import com.skydoves.balloon.Balloon;

public final class BalloonRunnable implements Runnable {
    public final int kind;
    public final Balloon balloon;

    public BalloonRunnable(Balloon balloon, int i) {
        this.kind = i;
        this.balloon = balloon;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only code 0 selects the first call, and every other value takes the default branch.
        switch (this.kind) {
            case 0:
                Balloon.f(this.balloon);
                break;
            default:
                Balloon.g(this.balloon);
                break;
        }
    }
}
