package com.qualetro.obfuscated;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

/**
 * {@link Runnable} that passes its captured dispatcher and listener to one
 * of four static helpers on {@link DrmSessionEventListener.EventDispatcher}.
 * The {@link #mode} discriminator chooses the helper:
 *
 * <ul>
 *   <li><b>0</b> — {@code f}</li>
 *   <li><b>1</b> — {@code a}</li>
 *   <li><b>2</b> — {@code d}</li>
 *   <li><b>any other value</b> — {@code b}</li>
 * </ul>
 */
public final class DrmEventTask implements Runnable {

    /** The dispatcher passed to the helper. */
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;

    /** The listener passed to the helper. */
    public final DrmSessionEventListener listener;

    /** Helper selector — see class-level documentation. */
    public final int mode;

    /**
     * The helper receives the dispatcher and listener captured at construction, on whatever thread
     * runs this task.
     */
    @Override
    public final void run() {
        // Mode 3, and any value outside 0 to 2 including negatives, leaves the switch and reaches
        // b.
        switch (this.mode) {
            case 0: {
                DrmSessionEventListener.EventDispatcher.f(this.eventDispatcher, this.listener);
                return;
            }
            case 1: {
                DrmSessionEventListener.EventDispatcher.a(this.eventDispatcher, this.listener);
                return;
            }
            case 2: {
                DrmSessionEventListener.EventDispatcher.d(this.eventDispatcher, this.listener);
                return;
            }
        }
        DrmSessionEventListener.EventDispatcher.b(this.eventDispatcher, this.listener);
    }

    /**
     * @param eventDispatcher the dispatcher passed to the helper.
     * @param listener        the listener passed to the helper.
     * @param mode            the {@link #mode} selector for the target helper.
     */
    public DrmEventTask(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener listener, int mode) {
        // Parameters run dispatcher, listener, mode. Nothing is read until run, so the order of
        // the assignments has no effect.
        this.mode = mode;
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
    }
}
