/*
 * A suspend callable applied to a subscription result. On Resource.Error it republishes the
 * original isSubscribed follow status, which is the opposite of what SubscribeChannelCollector
 * publishes for the same arguments. Any other result does nothing.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

class SubscribeChannelErrorHandler(
    private val channelId: String?,
    private val channel: ChannelUiModel,
    private val isSubscribed: Boolean
) {
    suspend operator fun invoke(resource: Resource<Unit>) {
        when (resource) {
            is Resource.Error -> {
                GlobalEventHelper.channelFollowStatusChanged(channel.channelId, isSubscribed)
            }
            else -> Unit
        }
    }
}
