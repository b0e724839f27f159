/*
 * Adapts the comment adapter's callbacks for a clinical resources item: every callback is empty
 * except the auto comment click, which passes the comment to the outer listener first as an added
 * comment and then as an auto comment click.
 */
package com.qualetro.util

import com.qualetro.listener.OnClinicalResourcesListAdpListner
import com.qualetro.listener.OnCommentAdapterListener

class ClinicalCommentAdapterListener(private val listener: OnClinicalResourcesListAdpListner?) : OnCommentAdapterListener {
    override fun replyClicked(data: Any?) {
    }

    override fun upVoteClicked(data: Any?, replyCount: Int?) {
    }

    override fun profilePicUpdated(url: String?) {
    }

    override fun registerForSublistPagination(adapter: Any?) {
    }

    override fun onRemoved(position: Int?) {
    }

    override fun startPaginationForNextOffset() {
    }

    override fun onAutoCommentClick(comment: String?, commentId: Int) {
        listener?.commentAdded(comment)
        listener?.onAutoCommentClick(comment, commentId)
    }
}
