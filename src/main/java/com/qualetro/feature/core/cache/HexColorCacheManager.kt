/*
 * Converts hex strings to color ints through a 250-entry LRU cache; null input returns
 * defaultColor without using the cache.
 */
package com.qualetro.feature.core.cache

import android.util.LruCache
import com.qualetro.atomdesign.component.extensions.parseColor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HexColorCacheManager @Inject constructor() {

    // LruCache to store the parsed colors
    private val colorCache = LruCache<String, Int>(250)

    fun getColor(hexCode: String?, defaultColor: Int = -1): Int {
        return if(hexCode!=null) {
            colorCache[hexCode] ?: parseColor(hexCode, defaultColor).also {
                // Results equal to defaultColor are never cached, so those strings are parsed
                // again on each call.
                if (it != defaultColor) colorCache.put(hexCode, it)
            }
        }else{
            defaultColor
        }
    }

}
