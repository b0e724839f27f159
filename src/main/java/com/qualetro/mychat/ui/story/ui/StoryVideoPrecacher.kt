/*
 * Fills the video cache for one story before playback, run as a suspend block on the caller's
 * scope. It asks VideoCache whether the leading range is already present and, if it is not,
 * downloads through the fragment's downloader using the given cache factory.
 */
package com.qualetro.mychat.ui.story.ui

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.qualetro.mychat.ui.story.data.cache.VideoCache

import kotlinx.coroutines.CoroutineScope

// Caches up to the first 100 MB of the video unless that part is already cached
internal class StoryVideoPrecacher(
    private val fragment: StoryFragment,
    private val item: MediaItem,
    private val factory: CacheDataSource.Factory,
    private val cacheKey: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            if (!VideoCache.getInstance(fragment.requireContext()).isCached(cacheKey, 0, 104857600L)) {
                val downloader = fragment.getDownloader(item, factory)
                // The progress callback cancels the download once the downloaded byte count
                // reaches the limit.
                downloader.download { contentLength, bytesDownloaded, percentDownloaded ->
                    if (bytesDownloaded >= 104857600L) {
                        downloader.cancel()
                    }
                }
            }
        } catch (e: Throwable) {
            // InterruptedException is swallowed silently, and any other failure is only printed,
            // never rethrown.
            if (e !is InterruptedException) {
                e.printStackTrace()
            }
        }
    }
}
