/*
 * Guava Supplier that defers a static builder call taking a LoadControl until get is invoked. The
 * mode selects a DefaultPreloadManager.Builder method or one of two ExoPlayer.Builder methods.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier2 implements Supplier {

    public final LoadControl loadControl;
    // Selects which target method this instance forwards to.
    public final int mode;

    public PlayerBuilderSupplier2(LoadControl loadControl, int mode) {
        this.mode = mode;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        // Mode 1 uses g; mode 2 and every value other than 0 and 1 use v.
        switch (mode) {
            case 0:
                return DefaultPreloadManager.Builder.f(loadControl);
            case 1:
                return ExoPlayer.Builder.g(loadControl);
            default:
                return ExoPlayer.Builder.v(loadControl);
        }
    }
}
