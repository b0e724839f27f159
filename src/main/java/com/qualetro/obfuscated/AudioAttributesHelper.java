/*
 * Static pass-throughs that set spatialization options on an AudioAttributes.Builder, which the
 * caller still owns and must build.
 */
package com.qualetro.obfuscated;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }

    public static void applyContentSpatialized(AudioAttributes.Builder builder, boolean isSpatialized) {
        builder.setIsContentSpatialized(isSpatialized);
    }
}
