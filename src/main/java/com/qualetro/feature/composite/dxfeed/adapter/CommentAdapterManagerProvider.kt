/*
 * Supplies the adapter's comment manager on demand, re-reading it on each call.
 */
package com.qualetro.feature.composite.dxfeed.adapter

internal class CommentAdapterManagerProvider(
    private val adapter: BaseDxFeedItemDelegateAdapter,
) : () -> SingleCommentAdapterManager {

    override fun invoke(): SingleCommentAdapterManager {
        // Throws ClassCastException if the manager is another type.
        return this.adapter.compositeAdapterManager.get() as SingleCommentAdapterManager
    }
}
