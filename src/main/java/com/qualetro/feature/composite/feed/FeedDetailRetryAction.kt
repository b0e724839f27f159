/*
 * Asks the feed detail view model to retry each time it is invoked.
 */
package com.qualetro.feature.composite.feed

internal class FeedDetailRetryAction(
    private val fragment: FeedDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.retry()
    }
}
