/*
 * Builds a no-argument click callback for a channel item. Each call launches a coroutine in the
 * adapter's scope that emits a channel-clicked state with the item's id and analytics metadata.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import kotlinx.coroutines.launch

class ChannelItemClickLauncher(private val adapter: GrDocTalkDelegateAdapterV2, private val model: GRDocTalkUIModel): () -> Unit {
    override fun invoke() {
        adapter.delegateScope.launch {
            // A null id is sent as 0.
            adapter._uiStates.emit(
                GRDocTalkAdapterViewState.OnChannelItemClicked(
                    model.id?.toInt() ?: 0,
                    model.toAnalyticsDreMetaOrNull()
                )
            )
        }
    }
}
