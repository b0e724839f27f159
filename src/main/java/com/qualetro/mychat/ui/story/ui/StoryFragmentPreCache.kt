/*
 * Chooses the cache key for a story video before prefetching it: the URL itself when useRawUrl is
 * set, otherwise the key that CustomCacheKeyFactory builds from a DataSpec of the parsed URL.
 */
package com.qualetro.mychat.ui.story.ui

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.qualetro.mychat.ui.story.data.cache.CustomCacheKeyFactory

/**
 * Builds the cache key (raw URL or custom key) and pre-caches the video.
 */
internal suspend fun StoryFragment.preCacheStoryVideo(
    item: MediaItem,
    factory: CacheDataSource.Factory,
    useRawUrl: Boolean,
    url: String,
    keyFactory: CustomCacheKeyFactory
) {
    val cacheKey = if (useRawUrl) {
        url
    } else {
        keyFactory.buildCacheKey(DataSpec(Uri.parse(url)))
    }
    
    preCacheVideo(
        item,
        factory,
        cacheKey
    )
}
