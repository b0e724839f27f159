/*
 * Receives metadata through ExoPlayer's MetadataOutput callback and passes each Metadata object
 * directly to a static DownloadHelper method, keeping no state of its own.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.offline.DownloadHelper;

public final class DownloadMetadataOutput implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
        DownloadHelper.e(metadata);
    }
}
