/*
 * Reacts to a successful channel follow request. Once resource is set, invokeSuspend broadcasts
 * the flipped follow state for the channel if resource holds a Resource.Success.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.network.Resource

class ChannelFollowOnSuccessLambda(private val channel: ChannelUiModel,private val following:Boolean) {
    var resource:Any?=null

    fun invokeSuspend() {
        val resource = resource
        if(resource is Resource.Success<*>) {
            val result = resource.data
            // For example, following = true before the request yields isFollowed = false. Any
            // other resource value sends no event.
            GlobalEventHelper.channelFollowStatusChanged(
                channelId = this.channel.channelId,
                isFollowed = !this.following
            )
        }
    }

}
