/*
 * Holds a page of communities together with its offset, with a readable toString.
 */
package com.qualetro.mychat.ui.community.model

data class DCCommunityList(
    val community_list: List<DCCommunity>,
    val offset: Int
) {
    override fun toString(): String {
        return "DCCommunityList(community_list=$community_list, offset=$offset)"
    }
}
