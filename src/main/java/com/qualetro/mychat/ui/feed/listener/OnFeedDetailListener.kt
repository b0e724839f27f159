/*
 * Callbacks delivering a fetched list, bookmark status, a newly added comment and the send
 * button's state.
 */
package com.qualetro.mychat.ui.feed.listener

interface OnFeedDetailListener {
    fun onListFetched(listData: List<Any>?)
    fun bookmarked(status: Boolean?)
    fun newCommentAdded(position: Int?, data: Any?)
    fun enableDisableSendButton(enable: Boolean?)
}
