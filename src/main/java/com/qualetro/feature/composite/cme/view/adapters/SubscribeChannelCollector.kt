/*
 * A suspend callable that, given a flow collector, publishes a global follow-status change for the
 * channel set to the opposite of isSubscribed. It emits nothing to the collector.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class SubscribeChannelCollector(
    private val channelId: String?,
    private val channel: ChannelUiModel,
    private val isSubscribed: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Unit>>) {
        GlobalEventHelper.channelFollowStatusChanged(channel.channelId, !isSubscribed)
    }
}
