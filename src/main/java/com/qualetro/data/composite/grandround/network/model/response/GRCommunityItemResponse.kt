/*
 * Describes one community item as Gson reads it from a JSON response, with each JSON key bound to
 * a Kotlin property through its SerializedName annotation. Every property is nullable and defaults
 * to null, so a key missing from the payload leaves its property null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches only the annotation strings, not the property names: "md" fills metaData, "request"
 * fills communityRequestResponse. Renaming a property keeps the mapping intact, but editing an
 * annotation string changes which JSON key is read.
 */
data class GRCommunityItemResponse(
    @SerializedName("member_type")
    val memberType: String? = null,
    @SerializedName("request")
    val communityRequestResponse: CommunityRequestResponse? = null,
    @SerializedName("join_type")
    val joinType: String? = null,
    @SerializedName("media_list")
    val mediaList: List<CommunityMediaListItemResponse>? = null,
    @SerializedName("flags")
    val communityFlagsResponse: CommunityFlagsResponse? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("privacy")
    val privacy: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("created_by")
    val communityCreatedByResponse: CommunityCreatedByResponse? = null,
    @SerializedName("product_type")
    val productType: Int? = null,
    @SerializedName("da_id")
    val daId: Int? = null,
    @SerializedName("promotional_text")
    val promotionalText: String? = null,
    @SerializedName("attributes")
    val communityAttributesResponse: CommunityAttributesResponse? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("md")
    val metaData: GRMetaDataResponse? = null,
    @SerializedName("entity_code")
    val entityCode: String? = null,
    @SerializedName("specialities")
    val specialities: List<CommunitySpecialitiesItemResponse>? = null
) : GRProductsBaseModelResponse
