/*
 * Callback contract for grand round updates: comment and reply counts, likes, bookmarks, channel
 * subscription, comment and reply add, edit, remove and like events, and poll changes. Comments
 * and replies arrive as Any?, and statuses and counts as nullable Ints.
 */
package src.dcapputils.listener

interface OnGrandRoundGenericListener {
    fun updateCommentCount(count: Int?)
    fun updateReplyCount(commentId: Int?, count: Int?)
    fun updateLike(status: Int?, count: Int?)
    fun updateBookmark(status: Int?)
    fun channelSubscribed(status: Boolean)
    fun onCommentAdded(comment: Any?)
    /**
     * Reply callbacks also take the parent comment's id, so the implementer can find the comment
     * the reply belongs to.
     */
    fun replyAdded(commentId: Int?, reply: Any?)
    fun onCommentEdit(comment: Any?)
    fun onReplyEdit(commentId: Int?, reply: Any?)
    fun onCommentRemoved(comment: Any?)
    fun onReplyRemoved(commentId: Int?, reply: Any?)
    fun onCommentLiked(commentId: Int?, status: Int?, count: Int?)
    fun onReplyLiked(commentId: Int?, replyId: Int?, status: Int?, count: Int?)
    fun pollUpdated(list: List<Any?>)
}
