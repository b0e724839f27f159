/*
 * Single sealed case reporting a quick action item click with its QuickActionItemMetaData, sent as
 * a ViewState.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.QuickActionItemMetaData
import com.qualetro.feature.core.ViewState

sealed class GRQuickActionItemViewState : ViewState {
    data class OnItemClick(val metaData: QuickActionItemMetaData): GRQuickActionItemViewState()
}
