/*
 * Event holding one community id, printed by toString as OtherCommunityTabEvent(communityId=...).
 */
package com.qualetro.feature.core.event.model

data class OtherCommunityTabEvent(
    val communityId: String,
) : Event() {
    override fun toString(): String {
        return "OtherCommunityTabEvent(communityId=$communityId)"
    }
}
