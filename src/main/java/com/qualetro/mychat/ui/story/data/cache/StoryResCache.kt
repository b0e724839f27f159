/*
 * Keeps up to six StoryListDetail results keyed by userCode in a process-wide, access-ordered map.
 * When it is full, the least recently used entry is dropped first. Before init and after destroy
 * the map is null, so get returns null, hasData returns false, and insert and delete do nothing.
 */
package com.qualetro.mychat.ui.story.data.cache

import com.qualetro.mychat.ui.story.ui.models.StoryListDetail

import java.util.HashMap
import java.util.LinkedHashMap

object StoryResCache {

    private const val DEFAULT_MAX_SIZE = 6

    private var storyLRUCache: HashMap<String, StoryListDetail>? = null

    fun init() {
        // The third argument, true, orders keys by access, so get and put both move a key to the
        // end.
        storyLRUCache = LinkedHashMap(16, 0.75f, true)
    }

    fun get(userCode: String): StoryListDetail? {
        return storyLRUCache?.get(userCode)
    }

    fun insert(userCode: String, res: StoryListDetail) {
        storyLRUCache?.let {
            // Reaching 6 entries removes one before adding a new userCode.
            // The removed key is the least recently used one, first in access order.
            if (it.size >= DEFAULT_MAX_SIZE && !it.containsKey(userCode)) {
                val list = it.keys.toList()
                val key = list[0]
                it.remove(key)
            }
            // Re-inserting an existing userCode replaces its value without evicting another entry
            // and moves it to the end.
            it[userCode] = res
        }
    }

    fun delete(userCode: String) {
        storyLRUCache?.remove(userCode)
    }

    fun hasData(userCode: String): Boolean {
        val map = storyLRUCache?.get(userCode)
        return map != null
    }

    fun destroy() {
        storyLRUCache?.clear()
        storyLRUCache = null
    }
}
