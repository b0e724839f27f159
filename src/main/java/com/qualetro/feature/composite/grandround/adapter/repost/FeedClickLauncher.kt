/*
 * Starts emitFeedClick in the adapter's delegateScope and returns the Job, so callers can cancel
 * the emit or wait for it.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun launchFeedClick(adapter: GRRepostFeedDelegateAdapter, model: GRProductFeedUiModel): Job =
    adapter.delegateScope.launch { emitFeedClick(adapter, model) }
