/*
 * Comment adapter callbacks for one feed card. Auto-comment clicks are forwarded to the feed
 * listener, and a profile picture update reloads the card's own profile image. The remaining
 * callbacks do nothing.
 */
package com.qualetro.util

import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener

class FeedCommentAdapterListener(
    private val binding: DcAdapterFeedBinding?,
    private val listener: OnFeedAdapterListener?
) : OnCommentAdapterListener {
    override fun onRemoved(position: Int?) {
    }

    override fun registerForSublistPagination(adapter: Any?) {
    }

    override fun startPaginationForNextOffset() {
    }

    /**
     * The feed listener gets two calls in this order: the comment as added, then the click with
     * its id. Both are skipped when listener is null.
     */
    override fun onAutoCommentClick(comment: String, autoCommentId: Int) {
        listener?.commentAdded(
            comment
        )

        listener?.onAutoCommentClick(
            comment,
            autoCommentId
        )
    }

    override fun profilePicUpdated(url: String) {
        DCGlobalUtil.loadMyImageView(binding?.imageMyProfile!!)
    }

    override fun replyClicked(data: Any?) {
    }

    override fun upVoteClicked(data: Any?, position: Int?) {
    }
}
