package com.qualetro.obfuscated;

import androidx.camera.core.SafeCloseImageReaderProxy;

import com.qualetro.mychat.ui.channel.viewmodel.DCChannelChildAdpVM;

/**
 * {@link java.lang.Runnable} that closes an image reader or re-enables a channel layout click,
 * as chosen by {@code kind}.
 */
public final class CloseOrClearRunnable implements Runnable {

    /**
     * 0 expects a SafeCloseImageReaderProxy target. Every other value expects a
     * DCChannelChildAdpVM.
     */
    public final int kind;
    public final Object target;

    public CloseOrClearRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The target is cast on each run, so a mismatch with kind fails only when run, not when
     * constructed.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SafeCloseImageReaderProxy) target).safeClose();
                break;
            default:
                DCChannelChildAdpVM.enableChannelLayoutClick((DCChannelChildAdpVM) target);
                break;
        }
    }
}
