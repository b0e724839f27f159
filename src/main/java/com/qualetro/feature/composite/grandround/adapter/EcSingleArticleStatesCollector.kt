/*
 * Collects the holder's single-article states in the receiver scope and passes each to
 * ecSingleArticleStateHandler, repeated equal states included, until the scope is cancelled.
 */
package com.qualetro.feature.composite.grandround.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private fun CoroutineScope.ecSingleArticleStatesCollector(holder: GREditorChoiceDelegateAdapter.ViewHolder, adapter: GREditorChoiceDelegateAdapter) {
    holder.ecSingleArticleDelegateAdapter.uiStates
        .onEach { state ->
            ecSingleArticleStateHandler(holder, adapter, state)
        }.launchIn(this)
}
