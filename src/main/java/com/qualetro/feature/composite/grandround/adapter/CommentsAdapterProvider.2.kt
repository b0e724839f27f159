package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

class CommentsAdapterProvider(private val holder: GrDocTalkDelegateAdapterV2.ViewHolder): () -> CompositeAdapter {
    override fun invoke(): CompositeAdapter {
        // Each call builds a new CompositeAdapter around the holder's one commentAdapter.
        return CompositeAdapter.Builder().add(holder.commentAdapter).build()
    }
}
