/*
 * Supplier that defers reading the adapter's grFeedCommentDelegateAdapter until it is invoked,
 * returning whatever its get() yields at that moment.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter

internal class CommentAdapterProvider(
    private val adapter: GRRepostAdapterV3
) : () -> GRFeedCommentDelegateAdapter {
    override fun invoke(): GRFeedCommentDelegateAdapter {
        return adapter.grFeedCommentDelegateAdapter.get()
    }
}
