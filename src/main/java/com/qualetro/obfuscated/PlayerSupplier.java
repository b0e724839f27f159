/*
 * Supplies an object on demand from a stored RenderersFactory through Guava's Supplier interface,
 * so nothing is built until get is called. Type codes 0, 1 and 2 select three static
 * ExoPlayer.Builder methods and any other value a fourth, each given only the factory.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

public final class PlayerSupplier implements Supplier {
    public final int type;
    public final RenderersFactory renderersFactory;

    public PlayerSupplier(RenderersFactory renderersFactory, int i) {
        this.type = i;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return ExoPlayer.Builder.h(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.v(this.renderersFactory);
            default:
                return ExoPlayer.Builder.q(this.renderersFactory);
        }
    }
}
