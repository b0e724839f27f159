package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

/**
 * Produces a [CompositeAdapter] for the comment list, backed by the holder's comment adapter.
 */
internal class CommentsAdapterProvider private constructor(
    private val commentAdapter: () -> GRFeedCommentDelegateAdapter
) : () -> CompositeAdapter {
    constructor(holder: GrDocTalkDelegateAdapter.ViewHolder) : this({ holder.commentAdapter })

    constructor(holder: GrDocTalkDelegateAdapterV2.ViewHolder) : this({ holder.commentAdapter })

    override fun invoke(): CompositeAdapter {
        // Every call builds a new CompositeAdapter around the holder's same comment adapter.
        return CompositeAdapter.Builder().add(commentAdapter()).build()
    }
}
