/*
 * Flow body that, when collected, toggles a channel's follow state and emits nothing into the
 * collector. isFollowed holds the state before the action, so both the fragment and the app-wide
 * broadcast receive its negation.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow block of subscribeChannel: flips the channel's follow status in the fragment and broadcasts the change.
 */
internal class SubscribeChannelCollector(
    public val channelName: String,
    public val fragment: WebinarDetailFragment,
    public val isFollowed: Boolean,
    public val model: ChannelUiModel
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        // Example: isFollowed true passes false here, marking the channel unfollowed; the fragment
        // is updated before the event fires.
        this.fragment.updateFollowStatus(this.channelName, !this.isFollowed)
        // The broadcast is keyed by the model's channelId, not channelName.
        GlobalEventHelper.channelFollowStatusChanged(this.model.channelId, !this.isFollowed)
    }
}
