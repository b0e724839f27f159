/*
 * Supplies the view holder's comment adapter manager by fetching it from the adapter's
 * commentAdapterManager on demand.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.dxfeed.adapter.SingleCommentAdapterManager

/** Lazy initializer of the view holder's commentAdapterManagerInstance. */
internal class CommentAdapterManagerInstanceLambda(
    private val adapter: WebinarListItemDelegateAdapter
) : () -> SingleCommentAdapterManager {

    /**
     * The result of get() is cast without a check, so anything other than a
     * SingleCommentAdapterManager throws a ClassCastException.
     */
    override fun invoke(): SingleCommentAdapterManager =
        adapter.commentAdapterManager.get() as SingleCommentAdapterManager
}
