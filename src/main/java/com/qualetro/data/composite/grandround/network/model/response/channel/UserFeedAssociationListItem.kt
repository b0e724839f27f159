/*
 * Gson maps the snake_case keys association_name, association_id and association_pic onto these
 * camelCase fields; an absent key leaves its field null.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class UserFeedAssociationListItem(
    @SerializedName("association_name") val associationName: String? = null,
    @SerializedName("association_id") val associationId: Int? = null,
    @SerializedName("association_pic") val associationPic: String? = null
) {
    /**
     * Lists the three fields in declaration order, printing null values as null.
     */
    override  fun toString(): String {
        return "UserFeedAssociationListItem(associationName=$associationName, associationId=$associationId, associationPic=$associationPic)"
    }
}
