/*
 * Fires a feed-item click from non-suspending code by launching FeedItemClickEmitter in the
 * adapter's delegateScope, so invoke returns before the state is emitted.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import kotlinx.coroutines.launch

internal class FeedItemClickLauncher(
    private val adapter: GRFeedDelegateAdapter,
    private val model: GRProductFeedUiModel,
) {
    operator fun invoke() {
        adapter.delegateScope.launch {
            FeedItemClickEmitter(adapter, model).invoke()
        }
    }
}
