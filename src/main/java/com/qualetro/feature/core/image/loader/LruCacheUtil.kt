/*
 * Shares one process-wide Glide LruCache of string keys to string values.
 */
package com.qualetro.feature.core.image.loader

import android.annotation.SuppressLint
import com.bumptech.glide.util.LruCache

@SuppressLint("VisibleForTests")
object LruCacheUtil {
    val imageCache: LruCache<String, String> = LruCache(50L)
}
