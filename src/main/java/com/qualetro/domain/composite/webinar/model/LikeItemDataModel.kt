/*
 * Holds one like: its ids, creation and update times as Long, and a profile that may be null.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class LikeItemDataModel(
    val likeId: Int,
    val userId: Int,
    val userProfile: UserProfileDataModel?,
    val dateOfCreation: Long,
    val dateOfUpdation: Long
):Serializable{
}
