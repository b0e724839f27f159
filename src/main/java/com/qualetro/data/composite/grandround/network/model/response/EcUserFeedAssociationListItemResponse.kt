/*
 * Gson model for one association list item holding its name, numeric id and picture string, all
 * nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EcUserFeedAssociationListItemResponse(

    @field:SerializedName("association_name")
    val associationName: String? = null,

    @field:SerializedName("association_id")
    val associationId: Int? = null,

    @field:SerializedName("association_pic")
    val associationPic: String? = null
)
