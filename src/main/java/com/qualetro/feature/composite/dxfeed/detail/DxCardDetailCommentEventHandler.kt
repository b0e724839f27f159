/*
 * Routes comment events to the detail fragment: an edit changes a comment's text in the adapter, a
 * delete removes the comment from the adapter and the ViewModel's suggestions, and other events
 * are ignored.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.core.event.model.Event

internal class DxCardDetailCommentEventHandler(
    private val fragment: DxCardDetailFragment,
) : suspend (Event) -> Unit {
    override suspend fun invoke(event: Event) {
        when (event) {
            is Event.CommentEdited -> {
                // Edits are applied only when they target the entity currently on screen.
                if (event.entityCode == fragment.entityInfo?.entityId) {
                    fragment.updateCommentInDetailAdapter(
                        commentId = event.commentId,
                        newText = event.newText
                    )
                }
            }
            is Event.CommentDeleted -> {
                // Deletes have no entity check here and match by comment id alone.
                fragment.removeCommentFromDetailAdapter(event.commentId)
                fragment.viewModel.removeCommentFromSuggestions(event.commentId)
            }
            else -> Unit
        }
    }
}
