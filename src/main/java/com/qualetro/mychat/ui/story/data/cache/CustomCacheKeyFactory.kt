/*
 * Returns fileCode as the ExoPlayer cache key for every DataSpec, so all requests through one
 * factory map to one key.
 */
package com.qualetro.mychat.ui.story.data.cache

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory

class CustomCacheKeyFactory(val fileCode: String) : CacheKeyFactory {
    override fun buildCacheKey(dataSpec: DataSpec): String {
       return fileCode
    }
}
