/*
 * Reports a more-options tap by emitting an OnMoreOptionsClicked state into the adapter's
 * _uiStates, carrying the product, list position, anchor icon view, publisher and DRE data that a
 * collector needs to show the options.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.atomdesign.component.SponsorChannelListView
import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull

internal class ChannelMoreOptionsTask(
    private val adapter: CmeListSingleItemDelegateAdapter,
    private val model: CmeListProductUiModel,
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val view: SponsorChannelListView
) {
    suspend fun run() {
        // A null productId is sent as an empty string, and a null isBookmarked is sent as false.
        adapter._uiStates.emit(
            CmeListAdapterViewState.OnMoreOptionsClicked(
                model.productId ?: "",
                holder.absoluteAdapterPosition,
                view.ivMoreOptions,
                model.publisher?.publisherId,
                model.mi,
                model.isBookmarked == true,
                model.publisher?.publisherType,
                model.hidePublisher,
                model.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
