/*
 * Handles a tap on the follow button of a sponsor channel. A GR item is reported upward as
 * OnWebinarChannelFollowClicked on _grUiStates, with a channel model built from the list item. Any
 * other item is handled locally by sending follow analytics and then showing the holder's channel
 * alert, with no flow event.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel

/** Channel follow click handler launched from the view holder's inflateSponsorChannel. */
internal class InflateSponsorChannelFollowLambda(
    private val model: WebinarListItemUiModel,
    private val adapter: WebinarListItemDelegateAdapter,
    private val holder: WebinarListItemDelegateAdapter.ViewHolder
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null isFromGR counts as false here, so that item takes the local analytics-and-alert
        // path.
        if (model.isFromGR == true) {
            // The channel model is rebuilt from the list item on every tap, not cached.
            val channel: ChannelUiModel = adapter.buildGRChannelUiModel(model)
            adapter._grUiStates.emit(

                GRWebinarAdapterViewStateV2.OnWebinarChannelFollowClicked(
                    adapter.buildWebinarMetaData(
                        model = model,
                        eventType = WebinarEventType.CHANNEL_SUBSCRIBE_CLICK
                    ), channel, true, holder.adapterPosition, model.legacyId
                )
            )
        } else {
            // The context comes from the holder's root view, so analytics are sent for the screen
            // currently showing this row.
            adapter.sendFollowChannelClickAnalytics(model, holder.binding.root.context)
            holder.showChannelAlert()

        }
    }
}
