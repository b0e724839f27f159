/*
 * Per-product comment status callbacks for success, failure or already sent, each keyed by a
 * nullable comment id. onResendComment passes the comment object itself.
 */
package src.dcapputils.listener

interface OnSocketCommentStatusListener {

    fun onCommentSuccess(commentId: String?, productId:Int)

    fun onCommentFailed(commentId: String?, productId:Int)

    fun onCommentAlreadySent(commentId: String?, productId:Int)

    fun onResendComment(comment: Any?, productId:Int)
}
