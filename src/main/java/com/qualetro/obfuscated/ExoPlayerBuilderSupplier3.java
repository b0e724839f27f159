/*
 * Guava Supplier that holds a MediaSource.Factory. Each time get is called, it passes the factory
 * to one of four static ExoPlayer.Builder helpers chosen by kind and returns that helper's result.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier3 implements Supplier {
    public final MediaSource.Factory factory;
    public final int kind;

    /**
     * kind 0 calls r, 1 calls c, 2 calls e, and any other value calls l, all with the same stored
     * factory.
     */
    public ExoPlayerBuilderSupplier3(MediaSource.Factory factory, int i) {
        this.kind = i;
        this.factory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.r(this.factory);
            case 1:
                return ExoPlayer.Builder.c(this.factory);
            case 2:
                return ExoPlayer.Builder.e(this.factory);
            default:
                return ExoPlayer.Builder.l(this.factory);
        }
    }
}
