/*
 * Builds a CompositeAdapter that holds only the holder's commentAdapter; the ViewHolder builds it
 * lazily, so each holder keeps one instance.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.core.view.delegator.CompositeAdapter

internal class CommentsCompositeAdapterProvider(
    private val holder: GRRepostDelegateAdapter.ViewHolder,
) {
    fun invoke(): CompositeAdapter {
        val builder = CompositeAdapter.Builder()
            .add(holder.commentAdapter)

        return builder
            .build()
    }
}
