/*
 * Reacts to the result of a channel follow request. Only an error triggers a global follow-status
 * change for the channel, using the given follow action. Success, loading, other outcomes and a
 * null result do nothing.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

suspend fun subscribeChannelOnError(
    channelResult: Resource<Unit>?,
    id: String,
    channel: ChannelUiModel,
    followAction: Boolean
) {
    when (channelResult) {
        is Resource.Success -> {
        }

        is Resource.Error -> {
            val error = channelResult.error
            // Report the channel's follow status on failure
            GlobalEventHelper.channelFollowStatusChanged(channel.channelId, followAction)
        }

        is Resource.Loading -> {
        }

        else -> {
        }
    }
}
