/*
 * Callback contract for feed results such as like, bookmark, comments, subscription and
 * suggestions; the last three methods have empty default bodies, so implementers override them
 * only when needed.
 */
package com.qualetro.mychat.ui.feed.listener

interface OnFeedAdapterListener {
    fun liked(isApiCallCompleted: Boolean?, status: Boolean?)
    fun bookMarked(isApiCallCompleted: Boolean?, status: Boolean?)
    fun commentAdded(model: Any?)
    fun commentListFetched(list: List<Any>?)
    fun onChannelSubscribed(isSubscribed: Boolean)
    fun clearEditText()
    fun onSuggestionLoaded(list: List<Any>?)
    fun enableSendCommentButton(isEnabled: Boolean)
    fun onViewMoreClick(type: Any?, modelId: Any?)
    fun onAutoCommentClick(comment: String?, autoCommentId: Int){/*do nothing*/}
    fun onMediaLoaded(){/*do nothing*/}
    fun highLightComment(){/*do nothing*/}
}
