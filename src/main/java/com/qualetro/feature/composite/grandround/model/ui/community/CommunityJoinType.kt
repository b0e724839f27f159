/*
 * Represents community membership as one of three singleton states.
 */
package com.qualetro.feature.composite.grandround.model.ui.community

sealed class CommunityJoinType {
    object Joined : CommunityJoinType()
    object NotJoined : CommunityJoinType()
    object Pending : CommunityJoinType()
}
