/*
 * Maps a post's media items into post media, resolving each URL through the feed media cache with
 * keeper resolution as the cache's resolver. It then hands the result to the dialog's media setup
 * on the main thread.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PostDetailDialogFragment.loadMedia(
    mediaItems: List<GRMediaBaseUiModel>,
    sourceUrl: String,
) {
    val postMedia = mapMediaListToPostMediaWithResolvedVideos(mediaItems) { url ->
        FeedMediaCache.resolveMediaUrl(url) { videoUrl -> resolveUrlWithKeeper(videoUrl) }
    }
    // Resolution above runs on the caller's dispatcher; view setup is switched to Main.
    withContext(Dispatchers.Main) {
        setupMediaUpdate(postMedia, sourceUrl)
    }
}
