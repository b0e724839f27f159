package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

/**
 * Produces a [CompositeAdapter] for the comment list, backed by the holder's comment adapter.
 */
internal class CommentsAdapterProvider(
    private val holder: GrDocTalkDelegateAdapter.ViewHolder
) : () -> CompositeAdapter {
    override fun invoke(): CompositeAdapter {
        // Every call builds a new CompositeAdapter around the holder's same comment adapter.
        return CompositeAdapter.Builder().add(holder.commentAdapter).build()
    }
}
