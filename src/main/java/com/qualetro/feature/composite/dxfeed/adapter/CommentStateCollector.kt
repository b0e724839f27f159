/*
 * Passes a comment card view state, the bound post, its comment ids and the holder's position on
 * to emitCommentStateIfOwned.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.core.ViewState

// ── Comment state collector ───────────────────────────────────────────────────

internal fun BaseDxFeedItemDelegateAdapter.ViewHolder.collectCommentState(viewState: ViewState) {
    // With no bound model, nothing is emitted.
    val post     = currentModel ?: return
    val postIds  = post.comments.map { it.id }.toHashSet()
    // The cast throws if viewState is any other type.
    emitCommentStateIfOwned(viewState as SingleCommentCardViewState, post, postIds, adapterPosition)
}
