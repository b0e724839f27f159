/*
 * Sealed click events for a channel profile; only follow carries a state flag.
 */
package com.qualetro.atomdesign.component.uistates

sealed class ChannelProfileViewStates {

    object ProfileClicked : ChannelProfileViewStates()

    data class FollowClicked(val isFollowed: Boolean) : ChannelProfileViewStates()
}
