/*
 * Implements every comment adapter callback with an empty body, so it can be passed wherever a
 * listener is required while all adapter events are ignored.
 */
package com.qualetro.mychat.ui.video_componet

import com.qualetro.listener.OnCommentAdapterListener

/**
 * No-op comments adapter listener.
 */
class CommentAdapterNoOpListener : OnCommentAdapterListener {
    override fun upVoteClicked(data: Any?, position: Int?) {}

    override fun replyClicked(data: Any?) {}

    override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {}

    override fun onRemoved(position: Int?) {}

    override fun registerForSublistPagination(adapter: Any?) {}

    override fun profilePicUpdated(url: String?) {}

    override fun startPaginationForNextOffset() {}
}
