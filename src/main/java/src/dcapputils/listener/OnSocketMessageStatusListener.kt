/*
 * Comment status callbacks keyed only by a nullable comment id, with no product id.
 */
package src.dcapputils.listener

interface OnSocketMessageStatusListener {
    fun onCommentSuccess(commentId: String?)
    fun onCommentFailed(commentId: String?)
    fun onCommentAlreadySent(commentId: String?)
}
