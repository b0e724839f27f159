/*
 * Describes one association as Gson reads it from JSON, with read-only, nullable properties keyed
 * by their serialized names. Most values, counts and the global flag included, arrive as strings,
 * while the membership, public and verified flags are numeric instead.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRAssociationResponse(
    @SerializedName("association_id") val association_id: String? = null,
    @SerializedName("association_abbreviation") val association_abbreviation: String? = null,
    @SerializedName("association_name") val association_name: String? = null,
    @SerializedName("profile_pic_path") val profile_pic_path: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("country_id") val country_id: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("file_url") val file_url: String? = null,
    @SerializedName("custom_url") val custom_url: String? = null,
    @SerializedName("members_count") val members_count: String? = null,
    @SerializedName("is_global") val is_global: String? = null,
    @SerializedName("is_member") val isMember: Int? = 0,
    @SerializedName("is_public") val isPublic: Int? = 0,
    @SerializedName("is_verified") val isVerified: Int? = 0,
) {
    /**
     * Property names, not JSON keys, label the three numeric flags here.
     */
    override fun toString(): String {
        return "GRAssociationResponse(association_id=$association_id, association_abbreviation=$association_abbreviation, association_name=$association_name, profile_pic_path=$profile_pic_path, country=$country, country_id=$country_id, description=$description, file_url=$file_url, custom_url=$custom_url, members_count=$members_count, is_global=$is_global, isMember=$isMember, isPublic=$isPublic, isVerified=$isVerified)"
    }
}
