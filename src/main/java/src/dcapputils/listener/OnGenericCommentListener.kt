/*
 * Callbacks that keep a comment thread in sync: adding, editing and removing comments and replies,
 * plus comment, reply and like counts. Reply events carry the parent comment id.
 */
package src.dcapputils.listener

interface OnGenericCommentListener {
    fun onCommentAdded(comment: Any?)
    fun onCommentEdit(comment: Any?)
    fun onCommentRemoved(comment: Any?)
    fun onReplyEdit(commentId: Int?, reply: Any?)
    fun onReplyRemoved(commentId: Int?, reply: Any?)
    fun replyAdded(commentId: Int?, reply: Any?)
    fun updateCommentCount(count: Int?)
    fun updateReplyCount(commentId: Int?, count: Int?)
    fun updateReplyLikeCount(commentId: Int?, replyId: Int?, status: Int?, count: Int?)
    fun updateCommentLikeCount(commentId: Int?, status: Int?, count: Int?)
}
