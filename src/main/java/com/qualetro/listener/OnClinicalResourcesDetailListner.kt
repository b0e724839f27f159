/*
 * Callbacks that update a detail screen's bookmark, like, comment text, send button, comment list
 * and player button.
 */
package com.qualetro.listener

import java.util.ArrayList

interface OnClinicalResourcesDetailListner {

    fun updateBookmarkButton(isBookmarked: Boolean?)

    fun updateLikeButton(isLiked: Boolean?)

    fun updateCommentText(commentText: String?)

    fun enableDisableSendButton(isEnable: Boolean)

    fun updateCommentList(arrayList: ArrayList<Any>?)

    fun commentButtonClick()

    fun itemAddedToList(pos: Int?, model: Any?)

    /**
     * isToShowPlayerButton defaults to false when callers omit it.
     */
    fun updatePlayerButton(isToShowPlayerButton: Boolean? = false)

    /**
     * This method and networkErrorOccurred have empty bodies, so implementing them is optional.
     */
    fun showShare3DotIcon() {}

    fun networkErrorOccurred() {}
}
