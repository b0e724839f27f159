/*
 * Applies the result of loading one user's or channel's story list to StoryFragment. On success it
 * stores the list and ids and prepares a media item for each story. It merges locally recorded
 * viewed flags with the server's flags into an ordered map saved in StoryViewedStateManager, then
 * picks the starting story and starts playback. An empty list or an error shows the unavailable
 * state, and Loading only shows the progress indicator.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.ui.models.StoryDetail
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.story.utils.show

internal class StoryListResourceHandler(private val fragment: StoryFragment) :
    suspend (Resource<StoryListDetail>) -> Unit {

    override suspend operator fun invoke(data: Resource<StoryListDetail>) {
        if (data is Resource.Success) {
            // The data is stored before the null check, so a success carrying null data clears
            // fragment.data and does nothing else.
            fragment.data = data.data
            fragment.data?.let { storyListData ->
                fragment.setHeadingUIOnResponse()
                if (storyListData.list.isNotEmpty()) {
                    fragment.channelId = storyListData.channelId.toString()
                    fragment.userCode = storyListData.userCode
                    // The linked map keeps the list's order of story codes, and a repeated story
                    // code keeps only its last value.
                    val isViewedStateMap = linkedMapOf<String, Boolean>()
                    // we have
                    // type,channelId,userCode,list(storyCode-isViewed pair info)
                    storyListData.list.forEach { storyDetail: StoryDetail ->
                        // prepare the media item of every story
                        fragment.setMediaItem(storyDetail)

                        // Viewed state is looked up by channelId for PHARMA viewers and by
                        // userCode for everyone else.
                        val key = when (fragment.userType == "PHARMA") {
                            true -> fragment.channelId
                            else -> fragment.userCode
                        }

                        // A story marked viewed locally counts as viewed even if the server's flag
                        // is false; otherwise the server's flag is used.
                        if (StoryViewedStateManager.isViewedSingleStory(
                                key.toString(),
                                storyDetail.storyCode
                            )
                        ) {
                            isViewedStateMap[storyDetail.storyCode] = true
                        } else {
                            isViewedStateMap[storyDetail.storyCode] = storyDetail.isViewed
                        }
                    }

                    // The merged map is saved under channelId when the list's own type is PHARMA,
                    // and under userCode otherwise.
                    if (storyListData.type == "PHARMA") {
                        StoryViewedStateManager.addAllStoryId(
                            storyListData.channelId.toString(),
                            isViewedStateMap
                        )
                    } else {
                        StoryViewedStateManager.addAllStoryId(
                            storyListData.userCode,
                            isViewedStateMap
                        )
                    }

                    // An explicit story code takes priority over showing the last story, which
                    // takes priority over the default position calculation.
                    if (fragment.additionalStoryCode.isNullOrEmpty().not())
                        fragment.calcAndJumpToStoryPositionViaCode(storyListData)
                    else {
                        if (fragment.isToShowLastStory) {
                            fragment.calcAndJumpToLastStory(storyListData, true)
                        } else {
                            fragment.calcAndJumpToStoryPosition(storyListData)
                        }
                    }

                    fragment.startStory(false)
                } else fragment.storyUnavailable()
            }
        } else if (data is Resource.Error) {
            fragment.binding?.storiesProgressView?.bindViews(1)
            fragment.storyUnavailable()
        } else if (data is Resource.Loading) {
            fragment.binding?.storyDisplayVideoProgress?.show()
        }
    }
}
