/*
 * Handles feed comment row events for an optional outer listener and draws some of them itself.
 * profilePicUpdated only redraws the avatar from pvm and is not forwarded. Upvotes redraw the icon
 * and are then forwarded, reply and auto-comment clicks are forwarded as they are, and removal and
 * pagination are ignored.
 */
package com.qualetro.util

import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedCommentBinding
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM

class FeedCommentDelegateListener(
    private val listener: OnCommentAdapterListener?,
    private val binding: DcAdapterFeedCommentBinding?,
    private val pvm: DCCommentAdapterPVM,
) : OnCommentAdapterListener {

    /**
     * The url is not used; the avatar is drawn from pvm's photo and presence with a default
     * avatar.
     */
    override fun profilePicUpdated(url: String?) {
        if (binding != null) {
            binding.imageDialogIcon?.processView(
                pvm.userPhoto, null, pvm.mPresence,R.drawable.default_avatar
            )
        }
    }

    override fun replyClicked(data: Any?) {
        listener?.replyClicked(data)
    }

    override fun upVoteClicked(data: Any?, position: Int?) {
        // The safe call skips its arguments when the button is absent, so upvoteDrawable!! can
        // only throw when the button exists.
        binding?.btnUpvote?.setCompoundDrawablesWithIntrinsicBounds(
            pvm.upvoteDrawable!!,
            0,
            0,
            0
        )
        listener?.upVoteClicked(data, position)
    }

    override fun onRemoved(position: Int?) {

    }

    override fun startPaginationForNextOffset() {
    }

    override fun registerForSublistPagination(adapter: Any?) {
    }

    override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {
        listener?.onAutoCommentClick(comment, autoCommentId)
    }
}
