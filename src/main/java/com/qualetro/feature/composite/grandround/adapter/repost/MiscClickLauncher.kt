/*
 * Starts emitMiscClick in the adapter's delegateScope without returning the Job, so the caller can
 * neither cancel it nor wait for it.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import kotlinx.coroutines.launch

internal fun launchMiscClick(adapter: GRRepostFeedDelegateAdapter, model: GRProductFeedUiModel) {
    adapter.delegateScope.launch { emitMiscClick(adapter, model) }
}
