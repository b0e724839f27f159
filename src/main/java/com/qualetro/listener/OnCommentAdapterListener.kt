/*
 * Callbacks from a comment adapter for upvotes, replies, removals, profile picture changes,
 * sublist pagination and auto comment selection.
 */
package com.qualetro.listener

interface OnCommentAdapterListener {
    fun upVoteClicked(
        data: Any?,
        position: Int?
    )
    fun replyClicked(data: Any?)
    fun onRemoved(position: Int?)
    fun profilePicUpdated(url: String?)
    /**
     * The adapter is typed Any?, so implementers must cast it before they can use it.
     */
    fun registerForSublistPagination(adapter: Any?)
    fun startPaginationForNextOffset()
    fun onAutoCommentClick(comment: String?, autoCommentId: Int)

}
