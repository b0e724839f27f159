/*
 * On each get call, supplies a value built from one stored MediaSource.Factory. Type 0 goes
 * through a DefaultPreloadManager.Builder helper, and every other type through one of four
 * ExoPlayer.Builder helpers.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class MediaSourceSupplier implements Supplier {
    public final int type;
    public final MediaSource.Factory factory;

    public MediaSourceSupplier(MediaSource.Factory factory, int i) {
        this.type = i;
        this.factory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Any type other than 0 to 3 reaches helper h. Every call passes the same stored factory.
        switch (this.type) {
            case 0:
                return DefaultPreloadManager.Builder.c(this.factory);
            case 1:
                return ExoPlayer.Builder.j(this.factory);
            case 2:
                return ExoPlayer.Builder.p(this.factory);
            case 3:
                return ExoPlayer.Builder.c(this.factory);
            default:
                return ExoPlayer.Builder.h(this.factory);
        }
    }
}
