/*
 * Runnable that stops a HandlerThread's looper. Kind 0 calls quit, which discards pending
 * messages. Any other kind calls quitSafely, which first delivers the messages already due.
 */
package com.qualetro.obfuscated;

import android.os.HandlerThread;

public final class HandlerThreadQuitTask implements Runnable {
    public final HandlerThread thread;
    public final int kind;

    public HandlerThreadQuitTask(final HandlerThread thread, final int kind) {
        this.kind = kind;
        this.thread = thread;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.thread.quitSafely();
                return;
            case 0:
                this.thread.quit();
                break;
        }
    }
}
