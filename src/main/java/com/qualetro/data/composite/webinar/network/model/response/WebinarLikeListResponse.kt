/*
 * Gson model for a webinar's like list: a total count, its display text, the liked entity's code,
 * type and id, and the list of Like entries.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarLikeListResponse(
	@SerializedName("total_like") val totalLike: Int,
	@SerializedName("total_like_text") val totalLikeText: String,
	@SerializedName("entity_code") val entityCode: String,
	@SerializedName("entity_type") val entityType: String,
	@SerializedName("entity_id") val entityId: Int,
	@SerializedName("like_list") val likeList: List<Like>
) {
    /**
     * likeList prints through each Like's own toString.
     */
    override fun toString(): String =
        "WebinarLikeListResponse(totalLike=$totalLike, totalLikeText=$totalLikeText, entityCode=$entityCode, entityType=$entityType, entityId=$entityId, likeList=$likeList)"


}
