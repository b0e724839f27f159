/*
 * Reacts to a failed channel follow request. resource is set before invokeSuspend runs, and only a
 * Resource.Error leads to a follow-status event carrying the unchanged following flag. Null or any
 * other value does nothing.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

class ChannelFollowOnErrorLambda(private val channel: ChannelUiModel,private val following:Boolean) {
    var resource:Any?=null
    fun invokeSuspend() {
        val resource = resource
        if(resource is Resource.Error) {
            resource.error
            // Follow request failed: restore the previous follow state
            GlobalEventHelper.channelFollowStatusChanged(
                channelId = this.channel.channelId,
                isFollowed = this.following
            )
        }
    }

}
