/*
 * Acts as a Guava Supplier that reads a value from a captured player State through one of eight
 * static SimpleBasePlayer methods chosen by mode. Modes 0 to 6 each map to one method and every
 * other value uses the last. The State is captured once, so get always reads that same snapshot.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier {
    public final int mode;
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                return SimpleBasePlayer.M(this.state);
            case 1:
                return SimpleBasePlayer.T(this.state);
            case 2:
                return SimpleBasePlayer.I(this.state);
            case 3:
                return SimpleBasePlayer.m0(this.state);
            case 4:
                return SimpleBasePlayer.H(this.state);
            case 5:
                return SimpleBasePlayer.g(this.state);
            case 6:
                return SimpleBasePlayer.o(this.state);
            default:
                return SimpleBasePlayer.h(this.state);
        }
    }
}
