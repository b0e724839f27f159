/*
 * Guava Supplier that holds one LoadControl and, on each get, passes it to one of two static
 * ExoPlayer.Builder helpers and returns their result.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int selector;
    public final LoadControl loadControl;

    public ExoPlayerBuilderSupplier(LoadControl loadControl, int selector) {
        this.selector = selector;
        this.loadControl = loadControl;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Only 0 picks the first helper; any other value, such as 1 or 5, goes to the default.
        switch (this.selector) {
            case 0:
                return ExoPlayer.Builder.u(this.loadControl);
            default:
                return ExoPlayer.Builder.a(this.loadControl);
        }
    }
}
