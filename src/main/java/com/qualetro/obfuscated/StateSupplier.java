/*
 * Guava Supplier that computes a value from a media3 SimpleBasePlayer.State and an int position,
 * calling one of three player helpers each time get is called.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class StateSupplier implements Supplier {
    public final int caseId;
    public final SimpleBasePlayer.State state;
    public final int position;

    public StateSupplier(SimpleBasePlayer.State state, int position, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.position = position;
    }

    @Override
    public final Object get() {
        // 0 uses x, 1 uses N and any other value v; state and position are passed unchanged.
        switch (caseId) {
            case 0:
                return SimpleBasePlayer.x(state, position);
            case 1:
                return SimpleBasePlayer.N(state, position);
            default:
                return SimpleBasePlayer.v(state, position);
        }
    }
}
