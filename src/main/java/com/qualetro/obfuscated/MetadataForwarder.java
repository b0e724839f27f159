/*
 * Receives decoded Metadata as a media3 MetadataOutput and hands each item to a static factory
 * routine, keeping no state.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.metadata.MetadataOutput;

public final class MetadataForwarder implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
        DefaultRendererCapabilitiesList.Factory.a(metadata);
    }
}
