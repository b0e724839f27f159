/*
 * Runs after a delete is confirmed, sending the id to the fragment's reply deletion for the
 * dedicated replies screen when isReply is set, and to comment deletion otherwise.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

internal class DeleteCommentConfirmAction(private val isReply: Boolean, private val fragment: WebinarCommentBottomSheetFragment) : (String) -> Unit {
    override fun invoke(confirmedCommentId: String) {
            if (isReply) {
                // This is a reply in dedicated screen
                fragment.performDeleteReplyInDedicatedScreen(confirmedCommentId)
            } else {
                fragment.performDeleteComment(confirmedCommentId)
            }
    }
}
