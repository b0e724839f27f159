/*
 * Implements CmcdConfiguration.Factory by handing each media item to the interface's static helper
 * and returning what it yields.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

public final class MediaItemCmcdFactory implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.a(mediaItem);
    }
}
