/*
 * Implements OnClinicalResourcesListAdpListner with no behaviour of its own. The remove, share,
 * bookmark and like callbacks have empty bodies, and the three comment callbacks only pass their
 * arguments on to the interface's default implementations.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import com.qualetro.listener.OnClinicalResourcesListAdpListner

class OtherViewBindViewListener : OnClinicalResourcesListAdpListner {
    override fun removeItem(pos: Int) {
    }

    override fun updateShareButton(textMode: Int) {
    }

    override fun updateBookmarkButton(textMode: Int, isBookmarked: Boolean) {
    }

    override fun updateLikeButton(textMode: Int) {
    }

    /**
     * Has the same effect as not overriding, because only the interface default runs.
     */
    override fun commentAdded(commentData: Any?) {
        super.commentAdded(commentData)
    }

    override fun commentListFetched(commentList: List<Any>?) {
        super.commentListFetched(commentList)
    }

    override fun onAutoCommentClick(info: String?, likeListPos: Int) {
        super.onAutoCommentClick(info, likeListPos)
    }

}
