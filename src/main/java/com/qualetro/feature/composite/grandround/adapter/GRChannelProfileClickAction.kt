/*
 * Handles a tap on a channel profile by starting GRChannelProfileClickEmitter on the adapter's
 * delegateScope for the holder's current row.
 */
package com.qualetro.feature.composite.grandround.adapter

import kotlinx.coroutines.launch

internal class GRChannelProfileClickAction(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val adapter: GRFeedDelegateAdapterV2,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no uiModel is bound.
        val row = (holder.uiModel ?: return)
        adapter.delegateScope.launch {
            GRChannelProfileClickEmitter(adapter, row).invoke()
        }
    }
}
