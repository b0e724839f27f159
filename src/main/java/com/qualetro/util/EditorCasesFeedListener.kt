/*
 * Implements the feed adapter callbacks for editor-choice cases with every method body empty, so
 * comment, suggestion, bookmark, like, subscribe and view-more events are accepted and dropped.
 */
package com.qualetro.util

import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener

class EditorCasesFeedListener : OnFeedAdapterListener {
    override fun enableSendCommentButton(isEnabled: Boolean) {
    }

    override fun clearEditText() {
    }

    override fun onViewMoreClick(type: Any?, modelId: Any?) {
    }

    override fun onSuggestionLoaded(list: List<Any>?) {
    }

    override fun commentAdded(model: Any?) {
    }

    override fun commentListFetched(list: List<Any>?) {
    }

    override fun bookMarked(isApiCallCompleted: Boolean?, status: Boolean?) {}
    override fun liked(isApiCallCompleted: Boolean?, status: Boolean?) {}
    override fun onChannelSubscribed(isSubscribed: Boolean) {}
}
