/*
 * Serializable like summary for one entity identified by code, type and id, holding the total, its
 * text form and the like items.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarLikeListDataModel(
    val totalLike: Int,
    val totalLikeText: String,
    val entityCode: String,
    val entityType: String,
    val entityId: Int,
    val likeList: List<LikeItemDataModel>
) : Serializable
