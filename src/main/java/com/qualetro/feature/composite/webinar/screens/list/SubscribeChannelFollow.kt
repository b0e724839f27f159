package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

// Announces the channel's new follow status: a subscribe reports "not followed", otherwise "followed".
private suspend fun FlowCollector<Resource<Unit>>.subscribeChannelFollow(model: ChannelUiModel, isSubscribe: Boolean) {
    // The status sent is always the inverse of isSubscribe; nothing is emitted to the collector,
    // only the global event.
    if (isSubscribe) {
        GlobalEventHelper.channelFollowStatusChanged(model.channelId, false)
    } else {
        GlobalEventHelper.channelFollowStatusChanged(model.channelId, true)
    }
}
