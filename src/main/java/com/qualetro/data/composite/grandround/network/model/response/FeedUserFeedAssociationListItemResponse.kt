/*
 * Holds one association entry that Gson parses from a feed response; every field is nullable and
 * defaults to null, so a missing JSON key leaves it null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * logoUrl is read from the profile_pic_path key, and the three is_ flags stay raw Ints.
 */
data class FeedUserFeedAssociationListItemResponse(
    @SerializedName("association_name")
    val associationName: String? = null,
    @SerializedName("association_id")
    val associationId: Int? = null,
    @SerializedName("association_pic")
    val associationPic: String? = null,
    @SerializedName("profile_pic_path")
    val logoUrl: String? = null,
    @SerializedName("is_verified")
    val isVerified: Int? = null,
    @SerializedName("is_member")
    val isMember: Int? = null,
    @SerializedName("is_public")
    val isPublic: Int? = null
)
