/*
 * Relays webinar comment row events to an optional outer listener. Reply, upvote and removal are
 * forwarded unchanged. Profile picture updates are not forwarded; they redraw the avatar from
 * pvm's photo, name and presence with a default avatar. Pagination and auto-comment clicks are
 * ignored.
 */
package com.qualetro.util

import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterWebinarCommentBinding
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM

class WebinarCommentAdapterListener(
    private val binding: DcAdapterWebinarCommentBinding?,
    private val pvm: DCCommentAdapterPVM,
    private val listener: OnCommentAdapterListener?
) : OnCommentAdapterListener {

    override fun profilePicUpdated(url: String?) {
        if (binding != null) {
            // Unlike the feed rows, this passes pvm.userName, so the name also feeds the avatar.
            binding.imageDialogIcon?.processView(
                pvm.userPhoto, pvm.userName, pvm.mPresence,R.drawable.default_avatar
            )
        }
    }

    override fun replyClicked(data: Any?) {
        listener?.replyClicked(data)
    }

    override fun upVoteClicked(data: Any?, position: Int?) {
        // Only forwarded; the upvote button's icon is not changed here.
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
    }
}
