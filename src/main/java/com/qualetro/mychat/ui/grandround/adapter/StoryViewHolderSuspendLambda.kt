/*
 * Appends the pending story list to the holder's story adapter when addStories runs; if the
 * adapter then holds fewer than 15 items, onReachedEnd fires as well.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.mychat.ui.story.ui.models.StoryGR

class StoryViewHolderSuspendLambda (private val holder: DCGrandRoundAdapter.StoryViewHolder) {
    var stories: List<StoryGR>? = null

    fun addStories() {
        stories?.let {
            holder.storyAdapter.addItemInList(itemsList = it)
            if (holder.storyAdapter.itemCount < 15) holder.scrollListener.onReachedEnd()
        }
    }
}
