/*
 * Runnable that, when run, passes the stored composition player to one of two static player
 * methods chosen by the case index: Q0 for 0, T0 for any other value.
 */
package com.qualetro.obfuscated;

import androidx.media3.transformer.CompositionPlayer;

public final class CompositionPlayerRunnable implements Runnable {
    public final int caseIndex;
    public final CompositionPlayer player;

    public CompositionPlayerRunnable(CompositionPlayer player, int caseIndex) {
        this.caseIndex = caseIndex;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                CompositionPlayer.Q0(this.player);
                break;
            default:
                CompositionPlayer.T0(this.player);
                break;
        }
    }
}
