/*
 * Gson-mapped model of one pharma item, read from a JSON object whose snake_case keys map to the
 * Kotlin properties through SerializedName. Every property is nullable with a null default, so a
 * key missing from the payload leaves its property null instead of failing. Flags and metadata
 * arrive as nested objects. share_content is typed Any, so Gson fills it with whatever generic
 * map, list or primitive the JSON holds.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Counts such as no_of_members and total_channel stay strings, while id, product_type and
 * product_type_id are read as integers.
 */
data class GRPharmaItemResponse(
        @SerializedName("header_image")
        val headerImage: String? = null,

        @SerializedName("no_of_members")
        val noOfMembers: String? = null,

        @SerializedName("classification_content_visibility")
        val classificationContentVisibility: String? = null,

        @SerializedName("powered_by")
        val poweredBy: String? = null,

        @SerializedName("flags")
        val pharmaFlagsResponse: PharmaFlagsResponse? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("label")
        val label: String? = null,
        @SerializedName("product_type_id")
        val productTypeId: Int? = null,
        @SerializedName("share_content")
        val shareContent: Any? = null,
        @SerializedName("product_type")
        val productType: Int? = null,
        @SerializedName("website_url")
        val websiteUrl: String? = null,
        @SerializedName("powered_name")
        val poweredName: String? = null,
        @SerializedName("share_url")
        val shareUrl: String? = null,
        @SerializedName("pharma_classification")
        val pharmaClassification: String? = null,
        /**
         *   Mapped with id
         */
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("total_channel")
        val totalChannel: String? = null,
        @SerializedName("md")
        val metaData: GRMetaDataResponse? = null,
        @SerializedName("entity_code")
        val entityCode: String? = null
) : GRProductsBaseModelResponse
