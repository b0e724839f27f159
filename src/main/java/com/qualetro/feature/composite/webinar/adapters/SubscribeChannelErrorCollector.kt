/*
 * On an error resource, re-broadcasts the channel's original followed flag; any other resource
 * does nothing. This undoes the inverted status that SubscribeChannelCollector announces.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

class SubscribeChannelErrorCollector(
    private val source: String,
    private val channel: ChannelUiModel,
    private val followed: Boolean
) {
    internal suspend fun onResource(resource: Resource<Unit>) {
        if (resource is Resource.Error) {
            val errorMsg = resource.error
            GlobalEventHelper.channelFollowStatusChanged(
                channel.channelId,
                followed
            )
        }
    }
}
