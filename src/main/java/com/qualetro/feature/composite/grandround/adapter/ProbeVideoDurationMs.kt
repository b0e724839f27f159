/*
 * Reads a remote video's duration in milliseconds with MediaMetadataRetriever, returning 0 for
 * blank or non-web URLs, missing or non-numeric metadata, and any thrown error.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.media.MediaMetadataRetriever
import android.util.Patterns

internal suspend fun probeVideoDurationMs(url: String): Long {
    if (url.isBlank() || !Patterns.WEB_URL.matcher(url).matches()) return 0L
    var retriever: MediaMetadataRetriever? = null
    return try {
        retriever = MediaMetadataRetriever().also { it.setDataSource(url, HashMap()) }
        retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    } catch (e: Throwable) {
        0L
    } finally {
        // A failing release is swallowed so it cannot replace the computed result.
        runCatching { retriever?.release() }
    }
}
