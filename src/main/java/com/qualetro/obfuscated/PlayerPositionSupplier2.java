/*
 * Supplies one of a media3 player's position values to SimpleBasePlayer, reading the player afresh
 * on each get call instead of caching. Mode 0 gives the current position, 1 the buffered position,
 * 2 the content position, and 3 the content buffered position. Any other value gives the total
 * buffered duration.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

public final class PlayerPositionSupplier2 implements SimpleBasePlayer.PositionSupplier {
    public final int mode;
    public final Player player;

    public PlayerPositionSupplier2(Player player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final long get() {
        switch (this.mode) {
            case 0:
                return this.player.getCurrentPosition();
            case 1:
                return this.player.getBufferedPosition();
            case 2:
                return this.player.getContentPosition();
            case 3:
                return this.player.getContentBufferedPosition();
            default:
                return this.player.getTotalBufferedDuration();
        }
    }
}
