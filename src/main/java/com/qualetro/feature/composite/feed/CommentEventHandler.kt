/*
 * Reacts to app events for the feed detail screen. Comment edits and deletions go to the comments
 * adapter of the fragment, and a feed deletion may close the host activity.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.core.event.model.Event

internal class CommentEventHandler(
    private val fragment: FeedDetailFragment
) : suspend (Event) -> Unit {

    override suspend fun invoke(event: Event) {
        if (event is Event.CommentEdited) {
            // Events for other entities are ignored. The cast assumes the adapter manager is a
            // FeedDetailCompositeAdapterManager and throws otherwise.
            if (event.entityCode == fragment.entityInfo?.entityId) {
                (fragment.compositeAdapterManager.get() as FeedDetailCompositeAdapterManager)
                    .commentsItemDelegateAdapter
                    .updateComment(event.commentId, event.newText)
            }
        } else if (event is Event.CommentDeleted) {
            if (event.entityCode == fragment.entityInfo?.entityId) {
                (fragment.compositeAdapterManager.get() as FeedDetailCompositeAdapterManager)
                    .commentsItemDelegateAdapter
                    .removeComment(event.commentId)
            }
        } else if (event is Event.FeedDelete) {
            val isExitFeed =
                fragment.viewModel.handleFeedDeleted(event.feedId)
            // The activity finishes only when the view model says to exit and the fragment is
            // still added, because requireActivity throws when it is not.
            if (fragment.isAdded && isExitFeed)
                fragment.requireActivity().finish()
        }
    }
}
