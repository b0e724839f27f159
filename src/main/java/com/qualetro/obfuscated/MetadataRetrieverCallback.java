/*
 * Serves as both the success and the failure listener for a MetadataRetriever preparation. Either
 * outcome is forwarded to a static MetadataRetriever method, together with the retriever this
 * callback was built for.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MetadataRetriever;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class MetadataRetrieverCallback implements MetadataRetriever.MetadataRetrieverInternal.OnPreparedListener,
        MetadataRetriever.MetadataRetrieverInternal.OnFailureListener {
    public final MetadataRetriever retriever;

    public MetadataRetrieverCallback(MetadataRetriever metadataRetriever) {
        this.retriever = metadataRetriever;
    }

    /**
     * Only the exception is forwarded on this path, because there are no track groups or timeline
     * to pass.
     */
    @Override
    public void onFailure(Exception exception) {
        MetadataRetriever.a(this.retriever, exception);
    }

    @Override
    public void onPrepared(TrackGroupArray trackGroupArray, Timeline timeline) {
        MetadataRetriever.c(this.retriever, trackGroupArray, timeline);
    }
}
