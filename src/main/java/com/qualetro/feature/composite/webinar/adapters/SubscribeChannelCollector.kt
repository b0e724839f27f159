/*
 * Announces the opposite of the given followed flag for the channel through the global event
 * helper. For example, followed true broadcasts false.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeChannelCollector(
    private val source: String,
    private val channel: ChannelUiModel,
    private val followed: Boolean
) {
    internal suspend fun onCollect(collector: FlowCollector<Resource<Unit>>) {
        GlobalEventHelper.channelFollowStatusChanged(
            channel.channelId,
            !followed
        )
    }
}
