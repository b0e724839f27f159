/*
 * Guava Supplier that computes one value from a SimpleBasePlayer.State and a boolean fixed at
 * construction. It picks SimpleBasePlayer's d0, c0, k0 or z according to kind. Nothing is
 * memoized, so each get recomputes from the captured state.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    // Selects which player state value is supplied
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final boolean flag;

    /**
     * The kind is not range-checked: 0, 1 and 2 select d0, c0 and k0, and every other value
     * selects z.
     */
    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean z, int i) {
        this.kind = i;
        this.state = state;
        this.flag = z;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.d0(this.state, this.flag);
            case 1:
                return SimpleBasePlayer.c0(this.state, this.flag);
            case 2:
                return SimpleBasePlayer.k0(this.state, this.flag);
            default:
                return SimpleBasePlayer.z(this.state, this.flag);
        }
    }
}
