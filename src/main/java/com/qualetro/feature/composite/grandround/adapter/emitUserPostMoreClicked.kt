/*
 * Emits OnUserPostMoreClicked on the adapter's _uiStates. The item is identified by its feed id,
 * its entity code (empty if null) and the holder's position at call time.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

suspend fun emitUserPostMoreClicked(adapter: GRFeedDelegateAdapter, model: GRProductFeedUiModel, holder: GRFeedDelegateAdapter.ViewHolder) =
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnUserPostMoreClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            position = holder.absoluteAdapterPosition,
        ),
    )
