/*
 * Callbacks from detail list logic for comment and reply updates, inserted or fetched items, send
 * button state, view more clicks, and like or upvote results.
 */
package com.qualetro.listener

interface OnDetailListListener {

    fun commentUpdated(position: Int?, data: Any?)
    /**
     * isApiCallCompleted and status are nullable Booleans, matching the parameters of
     * likedOrUpvoted.
     */
    fun replyClicked(isApiCallCompleted: Boolean?, status: Boolean?)
    fun commentReplyUpdated(position: Int?, data: Any?)
    fun itemAdded(model : Any?)
    fun adapterNotifyItemInserted(position: Int?)
    fun enableDisableSendButton(enable : Boolean?)
    /**
     * This method takes a read-only List, while listFetched takes a MutableList.
     */
    fun listItemsInserted(position: Int?, list: List<Any>?)
    fun listFetched(list: MutableList<Any>?)
    fun onViewMoreClick(type: Any?, modelId : Any?)
    fun likedOrUpvoted(isApiCallCompleted: Boolean?, status: Boolean?)
}
