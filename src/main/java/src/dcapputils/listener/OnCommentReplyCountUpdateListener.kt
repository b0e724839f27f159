/*
 * Updates a comment's reply count with an added flag, or reports a removed reply.
 */
package src.dcapputils.listener

interface OnCommentReplyCountUpdateListener {
    fun onCountUpdate(commentId: Int?, replyCount: Int?, isReplyAdded: Boolean?)
    fun onReplyRemoved(commentId: Int?)

}
