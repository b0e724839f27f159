package com.qualetro.mychat.ui.story.data.cache

import android.content.Context

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import java.io.File

object VideoCache {
    private var sDownloadCache: SimpleCache? = null
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    const val maxCacheSize: Long = 100L * 1024 * 1024 // 100 MB

    fun getInstance(context: Context): SimpleCache {
        // Define the LRU cache evictor with the maximum cache size
        val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)

        // Create the SimpleCache instance if it doesn't exist
        if (sDownloadCache == null) {
            // Only one SimpleCache may use a folder at a time, so the instance is reused. The
            // evictor made on later calls is never used.
            sDownloadCache = SimpleCache(File(context.cacheDir, "story_media"), evictor)
        }

        // Return the existing cache instance
        return sDownloadCache!!
    }
}
