/*
 * Forwards one view state into the repost adapter's _uiStates flow, suspending while emit does.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.core.ViewState

internal class CollectUiStatesCollector(
    private val adapter: GRRepostDelegateAdapter,
) {
    suspend operator fun invoke(value: ViewState) {
        adapter._uiStates.emit(value)
    }
}
