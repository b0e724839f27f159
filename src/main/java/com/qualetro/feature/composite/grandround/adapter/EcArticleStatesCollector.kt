/*
 * Collects the holder's article states in the receiver scope and passes each to
 * ecArticleStateHandler until the scope is cancelled.
 */
package com.qualetro.feature.composite.grandround.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private fun CoroutineScope.ecArticleStatesCollector(holder: GREditorChoiceDelegateAdapter.ViewHolder, adapter: GREditorChoiceDelegateAdapter) {
    holder.ecArticleDelegateAdapter.uiStates
        .distinctUntilChanged()
        .onEach { state ->
            ecArticleStateHandler(holder, adapter, state)
        }.launchIn(this)
}
