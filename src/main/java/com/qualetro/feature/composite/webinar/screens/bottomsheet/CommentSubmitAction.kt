/*
 * Handles sending from the comment box as a callback taking the API form and the display form of
 * the text. In replies mode it clears the input and posts a reply under the fragment's current
 * parent comment. Otherwise it posts a top-level comment for the entity named in the fragment's
 * arguments.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import com.qualetro.feature.composite.databinding.FragmentWebinarCommentBottomSheetBinding

internal class CommentSubmitAction(binding: FragmentWebinarCommentBottomSheetBinding, private val fragment: WebinarCommentBottomSheetFragment) : (String, String) -> Unit {
    override fun invoke(commentApiText: String, commentText: String) {
            if (fragment.isRepliesMode) {
                // Reply mode: Add reply to existing comment
                fragment.clearCommentInput()
                // The reply uses the parent's id and only the API form of the text; the display
                // form is not used anywhere here.
                fragment.currentParentComment?.let { parent ->
                    fragment.viewModel.postReply(parent.id, commentApiText)
                }
            } else {
                // Comment mode: Add new top-level comment
                val entityCode = fragment.arguments?.getString("entityCode") ?: ""
                val entityType = fragment.arguments?.getString("entityType") ?: ""
                // Missing arguments read as empty strings; when both are empty, the input is kept
                // and nothing is sent.
                if (entityCode.isNotEmpty() || entityType.isNotEmpty()) {
                    fragment.clearCommentInput()
                    if (entityCode.isNotEmpty()) {
                        fragment.viewModel.postComment(entityType, entityCode, commentApiText)
                    }
                }
            }
    }
}
