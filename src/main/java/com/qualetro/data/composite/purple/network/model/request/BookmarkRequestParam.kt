/*
 * Gson body for bookmark, naming the target entity and the action. Gson skips null fields by
 * default, so an unset sub type is left out of the body.
 */
package com.qualetro.data.composite.purple.network.model.request

import com.google.gson.annotations.SerializedName

data class BookmarkRequestParam (
    @SerializedName("entity_type")
    val entityType: String,
    @SerializedName("entity_code")
    val entityCode: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("entity_sub_type")
    val entitySubType: String? = null
)
