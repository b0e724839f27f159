/*
 * Turns on the top separator of the comments adapter on the feed detail screen.
 */
package com.qualetro.feature.composite.feed

import kotlinx.coroutines.CoroutineScope

internal class ShowTopSeparatorAction(
    private val fragment: FeedDetailFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The adapter manager is fetched anew on each call, and the cast to the feed detail type
     * throws if it is another type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.compositeAdapterManager.get() as FeedDetailCompositeAdapterManager)
            .commentsItemDelegateAdapter
            .showTopSeparator(true)
    }
}
