/*
 * Wraps an optional response listener for posting a comment. Exceptions and failures pass straight
 * through to it. On success, a returned DCCommentBModel is first linked to its feed and added to
 * the feed's comments, and only then is the result forwarded. If the listener is null, the feed is
 * still updated.
 */
package com.qualetro.mychat.ui.post.model

import src.dcapputils.network.DCNetworkRequest

class PostCommentResponse(
    private val response: DCNetworkRequest.IOnResponse?,
    private val model: DCFeedBModel
) : DCNetworkRequest.IOnResponse {

    override fun onException(t: Throwable?) {
        response?.onException(t)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        response?.onFailed(code, message, data, rawResponse)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        if (data is DCCommentBModel) {
            data.apply {
                isCommentFlagEnabled = model.isCommentEnable
                parentModel = model
                mainParentId = model.feedId
                // Inserting at index 0 puts the new comment first. If commentsArray is null, the
                // comment is not stored, but totalComments still goes up, for example from 4 to 5.
                model.commentsArray?.add(0, this)
                model.totalComments = model.totalComments + 1
            }
        }
        response?.onSuccess(code, message, data, rawResponse)
    }
}
