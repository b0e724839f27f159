package src.dcapputils.listener

/**
 * Events of the live-comment socket of one screen.
 */
interface OnSocketListener {
    fun onCommentReceived(comment: Any?)

    fun onConnect(isConnected: Boolean?)

    fun onRoomJoined(isJoined: Boolean?)

    fun onCommentViewed(comment: Any?)

    fun onLikeCountUpdate(likeCount: Int?, productId: Int) {}
}
