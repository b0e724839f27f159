/*
 * Sends the follow-channel click analytics for the model, then asks the holder to show its channel
 * alert, in that order.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeListProductUiModel

internal class ShowChannelAlertTask(
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val model: CmeListProductUiModel
) {
    suspend fun run() {
        holder.sendFollowChannelClickAnalytics(model, holder.binding.root.context)
        holder.showChannelAlert()
    }
}
