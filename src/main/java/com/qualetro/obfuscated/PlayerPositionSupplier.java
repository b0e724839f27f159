/*
 * Supplies a player position from a stored position, reference time and speed. It implements both
 * the exoplayer2 and the media3 SimpleBasePlayer.PositionSupplier, so one class serves either
 * player.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier, androidx.media3.common.SimpleBasePlayer.PositionSupplier {
    public final int kind;
    public final long positionMs;
    public final long referenceTimeMs;
    public final float speed;

    /**
     * Parameters arrive as position, speed, reference time, but the fields and the calls use the
     * order position, reference time, speed.
     */
    public PlayerPositionSupplier(int kind, long positionMs, float speed, long referenceTimeMs) {
        this.kind = kind;
        this.positionMs = positionMs;
        this.referenceTimeMs = referenceTimeMs;
        this.speed = speed;
    }

    @Override
    public final long get() {
        // Kind 0 uses the exoplayer2 helper, and any other value uses the media3 one.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.PositionSupplier.a(this.positionMs, this.referenceTimeMs, this.speed);
            default:
                return androidx.media3.common.SimpleBasePlayer.PositionSupplier.c(this.positionMs, this.referenceTimeMs, this.speed);
        }
    }
}
