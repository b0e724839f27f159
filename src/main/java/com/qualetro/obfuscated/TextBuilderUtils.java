/*
 * Two static helpers that change the builder they are given. One sets a video size on a media
 * metrics item builder. The other turns off bounds-based width on a StaticLayout builder.
 */
package com.qualetro.obfuscated;

import android.media.metrics.MediaItemInfo;
import android.text.StaticLayout;
import android.util.Size;

public final class TextBuilderUtils {
    public static void applyVideoSize(MediaItemInfo.Builder builder, Size size) {
        builder.setVideoSize(size);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
