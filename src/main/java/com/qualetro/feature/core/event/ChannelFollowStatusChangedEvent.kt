/*
 * Global event announcing a channel id's new followed state.
 */
package com.qualetro.feature.core.event

data class ChannelFollowStatusChangedEvent(
    val channelId: Int,
    val isFollowed: Boolean
) : GlobalEvent
