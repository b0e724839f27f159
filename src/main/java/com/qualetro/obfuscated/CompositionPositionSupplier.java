/*
 * Supplies one of three long position values from a CompositionPlayer through SimpleBasePlayer's
 * PositionSupplier interface. The value is recomputed by a static accessor on each get call rather
 * than stored.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.transformer.CompositionPlayer;

public final class CompositionPositionSupplier implements SimpleBasePlayer.PositionSupplier {

    // Selects which position is supplied.
    public final int kind;

    public final CompositionPlayer player;

    public CompositionPositionSupplier(CompositionPlayer compositionPlayer, int kind) {
        this.kind = kind;
        this.player = compositionPlayer;
    }

    @Override
    public final long get() {
        // Selectors 0 and 1 pick the S0 and V0 accessors. Any other value uses U0.
        switch (this.kind) {
            case 0:
                return CompositionPlayer.S0(this.player);
            case 1:
                return CompositionPlayer.V0(this.player);
            default:
                return CompositionPlayer.U0(this.player);
        }
    }
}
