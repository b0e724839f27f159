package com.qualetro.mychat.ui.newpost.fragment

import com.qualetro.domain.composite.grandround.model.PostProgressDataModel
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.model.Event

/** Builds the feed post progress broadcast for a failed post, with progress 100 and the failed flag set. */
internal class DispatchFailedPostProgressEvent(private val postId: Long):() -> Event {
    override fun invoke(): Event {
        // Each call builds a new event for the same postId, with progress always fixed at 100.
        return Event.PostProgress(
            EventActionType.BROADCAST_FEED_POST_PROGRESS,
            PostProgressDataModel(
                tempId = postId,
                downloadProgress = 100,
                isFailed = true,
            )
        )
    }
}
