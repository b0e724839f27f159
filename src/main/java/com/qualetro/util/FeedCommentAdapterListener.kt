/*
 * Sits between a feed comment row and an optional outer comment listener, forwarding most events
 * and refreshing row views from pvm. Profile picture updates are forwarded first and then redraw
 * the avatar from pvm's photo and presence, falling back to a default avatar. Upvotes swap the
 * button's left icon before forwarding, and the pagination callbacks do nothing.
 */
package com.qualetro.util

import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedCommentBinding
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM

class FeedCommentAdapterListener(
    private val listener: OnCommentAdapterListener?,
    private val binding: DcAdapterFeedCommentBinding?,
    private val pvm: DCCommentAdapterPVM,
) : OnCommentAdapterListener {
    override fun profilePicUpdated(url: String?) {
        DCGlobalBindable.TAG
        // The outer listener hears of the update before the avatar is redrawn from pvm.
        listener?.profilePicUpdated(url)
        if (binding != null) {
            // The name argument is null here, so only photo and presence feed the avatar.
            binding.imageDialogIcon?.processView(
                pvm.userPhoto, null, pvm.mPresence,R.drawable.default_avatar
            )
        }
    }

    override fun replyClicked(data: Any?) {
        listener?.replyClicked(data)
    }

    override fun upVoteClicked(data: Any?, position: Int?) {
        // The argument is evaluated only when the button exists, so a null upvoteDrawable throws
        // only in that case.
        binding?.btnUpvote?.setCompoundDrawablesWithIntrinsicBounds(pvm.upvoteDrawable!!, 0, 0, 0)
        listener?.upVoteClicked(data, position)
    }

    override fun onRemoved(position: Int?) {
        listener?.onRemoved(position)
    }

    override fun startPaginationForNextOffset() {
    }

    override fun registerForSublistPagination(adapter: Any?) {
    }

    override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {
        listener?.onAutoCommentClick(comment, autoCommentId)
    }
}
