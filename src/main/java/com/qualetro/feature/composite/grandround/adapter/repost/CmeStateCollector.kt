/*
 * Wraps a downstream collector so that CME adapter states pass through it, with item clicks
 * re-tagged by the repost's feed id before forwarding, while all other states are forwarded
 * unchanged.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRCmeAdapterViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds the repost's feed id to CME item clicks before passing states on.
 */
internal class CmeStateCollector<T>(
   private val collector: FlowCollector<GRCmeAdapterViewState>,
   private val model: GRProductRepostUiModel
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // GRCmeAdapterViewState.
        val newValue = when (val state = value as GRCmeAdapterViewState) {
          is GRCmeAdapterViewState.OnItemClicked -> {
              state.copy(parentId = model.feedId.toString())
          }
          else -> state
      }
       collector.emit(newValue)
    }
}
