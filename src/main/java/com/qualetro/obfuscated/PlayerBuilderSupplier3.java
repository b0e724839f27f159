/*
 * Guava Supplier that hands the stored RenderersFactory to one of several static builder helpers
 * each time get is called. Selector 0 uses DefaultPreloadManager.Builder.g, while 1, 2 and 3 use
 * ExoPlayer.Builder methods a, f and q, and any other value uses n.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier3 implements Supplier {
    public final int selector;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier3(RenderersFactory renderersFactory, int i) {
        this.selector = i;
        this.renderersFactory = renderersFactory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // No result is cached. Each get repeats the call and returns whatever it yields, so two
        // calls can return two different objects.
        switch (this.selector) {
            case 0:
                return DefaultPreloadManager.Builder.g(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 3:
                return ExoPlayer.Builder.q(this.renderersFactory);
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }
    }
}
