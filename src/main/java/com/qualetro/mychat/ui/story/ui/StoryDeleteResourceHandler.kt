/*
 * Updates the owning StoryFragment for each state of a story delete request. Loading and Error
 * only show or hide the video progress indicator. When the only story is deleted, it notifies the
 * all-deleted listener, closes the activity, clears the viewed state and dispatches a StoryDeleted
 * event. Otherwise it moves to the next story, rebuilds the list without the deleted entry,
 * removes that entry's progress bar and cached resources, and adjusts storyPosition.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.mychat.ui.story.data.cache.StoryResCache
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.ui.models.StoryDetail
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.show

internal class StoryDeleteResourceHandler(private val fragment: StoryFragment) : suspend (Resource<Unit>) -> Unit {

    override suspend operator fun invoke(resource: Resource<Unit>) {
        if (resource is Resource.Success) {
            fragment.binding?.storyDisplayVideoProgress?.hide()
            fragment.dismissAllDialogs()
            // A size of exactly 1 means the deleted story was the user's last remaining one.
            if (fragment.data?.list?.size == 1) {
                StoryUtils.allStoryDeleteListener?.onDeleted()
                (fragment.activity as? StoryActivity)?.closeActivityWithAnimation()
                fragment.userCode?.let {
                    StoryViewedStateManager.deleteAllStoryViewed(it)
                    Event.StoryDeleted(fragment.data?.userCode.toString()).also {
                        EventDispatcher.dispatch(StoryDeletedEventSupplier(it))
                    }
                }
            } else {
                // True when the deleted story is the last in the list. For example, position 2 of
                // 3 gives 3 > 2, which is true.
                val isLastIndex =
                    fragment.data?.list?.size?.let { fragment.storyPosition + 1 > it - 1 }

                val indexToRemove = fragment.storyPosition

                // This runs before the list is shrunk, so nextStoryClick still sees the original
                // entries and position.
                fragment.nextStoryClick()

                val additionalModels = arrayListOf<StoryDetail>()

                fragment.data?.list?.let {
                    additionalModels.addAll(it)
                }

                additionalModels.removeAt(indexToRemove)

                fragment.binding?.storiesProgressView.run {
                    this?.removeBar(indexToRemove)
                }

                fragment.data = fragment.data?.copy(list = additionalModels)

                fragment.userCode?.let { StoryResCache.delete(it) }

                // With 3 stories, position 1 stays 1 and now points at the former next story,
                // while position 2 becomes 1.
                if (isLastIndex == false) {
                    // DON'T CHANGE STORY POSITION
                    fragment.storyPosition = indexToRemove
                } else {
                    // CHANGE STORY POSITION AS WELL
                    fragment.storyPosition = fragment.storyPosition - 1
                }
            }
        } else if (resource is Resource.Error) {
            fragment.binding?.storyDisplayVideoProgress?.hide()
        } else if (resource is Resource.Loading) {
            fragment.binding?.storyDisplayVideoProgress?.show()
        }
    }
}
