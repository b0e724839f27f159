/*
 * Rolls back a follow-status change when a channel subscribe request fails.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

internal fun WebinarDetailFragment.handleSubscribeChannelError(
    resource: Resource<Unit>,
    channelId: String,
    subscribe: Boolean,
    model: ChannelUiModel
) {
    // Only Error resources act. Both the local and the global status are set to the opposite of
    // the request, so a failed follow marks the channel unfollowed.
    if (resource is Resource.Error) {
        updateFollowStatus(channelId, !subscribe)
        GlobalEventHelper.channelFollowStatusChanged(model.channelId, !subscribe)
    }
}
