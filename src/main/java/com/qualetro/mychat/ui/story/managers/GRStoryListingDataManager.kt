/*
 * Holds story listing state for the whole process: a state flow whose value is the latest emitted
 * page, a cache that accumulates every page emitted since the last reset, and a flow carrying a
 * detail position. emitAll clears everything for a fresh load but appends for pagination, so
 * previousData grows page by page while the listing flow shows only the newest page.
 */
package com.qualetro.mychat.ui.story.managers

import com.qualetro.mychat.ui.story.ui.models.StoryGR
import com.qualetro.mychat.ui.story.ui.models.StoryPosition
import kotlinx.coroutines.flow.MutableStateFlow

object GRStoryListingDataManager {
    var storyGrListingData: MutableStateFlow<List<StoryGR>?>? = MutableStateFlow(null)
    private val storyCache = arrayListOf<StoryGR>()
    var storyDetailPosition: MutableStateFlow<StoryPosition?> = MutableStateFlow(null)

    fun destroy() {
        storyCache.clear()
        storyGrListingData?.value = null
        storyDetailPosition.value = null
    }

    suspend fun emit(list: List<StoryGR>) {
        storyGrListingData?.emit(list)
        storyCache.addAll(list)
    }

    suspend fun emitAll(list: List<StoryGR>,isPagination: Boolean = false) {
        if(!isPagination) destroy()
        emit(list)
    }

    val previousData: List<StoryGR>
        get() = storyCache.toList()


    fun onAllMeTypeStoryDeleted() {
        storyCache.getOrNull(0)?.let {
            if(it.type == "ME")
                storyCache.removeAt(0)
        }
        storyDetailPosition.value = StoryPosition(0,false)
    }

}
