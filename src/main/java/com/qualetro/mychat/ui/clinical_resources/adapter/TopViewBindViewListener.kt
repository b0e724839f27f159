/*
 * Implements OnClinicalResourcesListAdpListner as a no-op. removeItem and the share, bookmark and
 * like updates have empty bodies, while the comment callbacks and onAutoCommentClick only call the
 * interface defaults.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import com.qualetro.listener.OnClinicalResourcesListAdpListner

class TopViewBindViewListener : OnClinicalResourcesListAdpListner {

    /**
     * Has the same effect as not overriding this method.
     */
    override fun commentAdded(commentData: Any?) {
        super.commentAdded(commentData)
    }

    override fun commentListFetched(commentList: List<Any>?) {
        super.commentListFetched(commentList)
    }

    override fun removeItem(pos: Int) {
    }

    override fun updateShareButton(textMode: Int) {
    }

    override fun updateBookmarkButton(textMode: Int, isBookmarked: Boolean) {
    }

    override fun updateLikeButton(textMode: Int) {
    }

    override fun onAutoCommentClick(info: String?, likeListPos: Int) {
        super.onAutoCommentClick(info, likeListPos)
    }

}
