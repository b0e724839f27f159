/*
 * Packages an ExoPlayer DRM event dispatcher and one listener with a kind, so that a single
 * dispatch call can run later as a Runnable.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The kinds do not follow the letters of the called members: 0 calls b, 1 calls c, 2 calls
        // a, and any other value calls f, so renumbering needs care.
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.c(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.f(this.dispatcher, this.listener);
        }
    }
}
