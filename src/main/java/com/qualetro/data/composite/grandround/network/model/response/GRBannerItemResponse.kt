/*
 * Holds one banner entry that Gson decodes from JSON, mapping snake_case keys such as file_url and
 * md onto Kotlin properties. Every field is nullable and defaults to null, so any key missing from
 * the payload simply stays null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The md key is decoded into a nested GRMetaDataResponse. Implementing GRProductsBaseModelResponse
 * lets a banner be passed wherever that type is expected.
 */
data class GRBannerItemResponse(
                @SerializedName("file_url")
                val fileUrl: String? = null,

                @SerializedName("banner_id")
                val bannerId: Int? = null,

                @SerializedName("file_type")
                val fileType: String? = null,

                @SerializedName("target_url")
                val targetUrl: String? = null,

                @SerializedName("target_type")
                val targetType: String? = null,

                @SerializedName("target_id")
                val targetId: Int? = null,

                @SerializedName("md")
                val metaData: GRMetaDataResponse? = null,

                @SerializedName("entity_code")
                val entityCode: String? = null,
) : GRProductsBaseModelResponse
