/*
 * Event holding one community id, printed as CommunityTabJoinEvent(communityId=...).
 */
package com.qualetro.feature.core.event.model

data class CommunityTabJoinEvent(
        val communityId: String,
) : Event() {
    override fun toString(): String = "CommunityTabJoinEvent(communityId=$communityId)"
}
