/*
 * Keeps filter item lists per section name in one process-wide in-memory map, so every caller
 * shares the same entries until they are cleared. Caching a section replaces its whole list.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse

object FilterItemsCacheManager {

    private val filterItemsCache = mutableMapOf<String, List<WebinarFilterItemResponse>>()

    fun cacheFilterItems(section: String, items: List<WebinarFilterItemResponse>) {
        filterItemsCache[section] = items
        items.size
    }

    fun getCachedFilterItems(section: String): List<WebinarFilterItemResponse>? {
        val items = filterItemsCache[section]
        items?.size
        return items
    }

    fun getCachedSections(): Set<String> {
        // Returns the map's live key view, so later caching or clearing changes this set.
        return filterItemsCache.keys
    }

    fun clearAllCache() {
        filterItemsCache.clear()
    }

    fun clearCacheForSection(section: String) {
        filterItemsCache.remove(section)
    }

    fun getCacheSizeForSection(section: String): Int {
        return filterItemsCache[section]?.size ?: 0
    }

    fun hasCachedData(section: String): Boolean {
        // A section cached with an empty list counts as having no data here.
        return filterItemsCache.containsKey(section) && filterItemsCache[section]?.isNotEmpty() == true
    }
}
