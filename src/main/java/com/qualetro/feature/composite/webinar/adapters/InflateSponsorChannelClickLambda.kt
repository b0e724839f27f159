/*
 * Reports a tap on a sponsor channel by emitting OnWebinarChannelClicked on the adapter's
 * _grUiStates. The metadata and channel model are fixed when the handler is built, and only the
 * holder position is read later.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2

/** Channel click handler launched from the view holder's inflateSponsorChannel. */
internal class InflateSponsorChannelClickLambda(
    private val adapter: WebinarListItemDelegateAdapter,
    private val data: WebinarMetaData,
    private val model: ChannelUiModel,
    private val holder: WebinarListItemDelegateAdapter.ViewHolder
) : suspend () -> Unit {

    override suspend fun invoke() {
        // This is a suspend emit, so invoke has to be launched from a coroutine, as the view
        // holder does.
        adapter._grUiStates.emit(
            GRWebinarAdapterViewStateV2.OnWebinarChannelClicked(
                data,
                model, true, holder.adapterPosition
            )
        )
    }
}
