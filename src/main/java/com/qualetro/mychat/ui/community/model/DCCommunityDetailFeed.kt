/*
 * Holds one community's details as Gson maps them from JSON keys. Every field is nullable, so a
 * missing key leaves null, and being Serializable lets the object be passed in a Bundle or Intent.
 */
package com.qualetro.mychat.ui.community.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The da_id key fills productTypeId, and joinType is null when its key is absent.
 */
data class DCCommunityDetailFeed(
        @SerializedName("community_id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("product_type")  val productType: String?,
        @SerializedName("product_id") val productId: Int?,
        @SerializedName("created_by") val createdBy: DCCreatedBy?,
        @SerializedName("da_id") val productTypeId: Int?,
        @SerializedName("media_list") val mediaList: List<DCCommunityMediaItem>?,
        @SerializedName("privacy") val privacy: String?,
        @SerializedName("flags") var flags: DCCommunityListFlags?,
        @SerializedName("join_type") var joinType : String? = null) : Serializable {

}
