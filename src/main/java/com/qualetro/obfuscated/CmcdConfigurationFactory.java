/*
 * Gives the media player a CMCD configuration for each media item by handing the MediaItem to a
 * static factory helper and returning its result unchanged.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;

/**
 * {@link CmcdConfiguration.Factory} that delegates to
 * {@code CmcdConfiguration.Factory.a(MediaItem)}.
 */
public final class CmcdConfigurationFactory implements CmcdConfiguration.Factory {

    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.a(mediaItem);
    }
}
