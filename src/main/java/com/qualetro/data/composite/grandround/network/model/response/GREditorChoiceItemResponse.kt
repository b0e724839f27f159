/*
 * Holds one product item parsed by Gson from JSON, mapping snake_case keys to properties. It nests
 * header, product, user profile, speciality and metadata response objects, and implements
 * GRProductsBaseModelResponse so it can be handled as that type.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an absent key leaves null; the two lists may
 * also hold null elements. isBookmarked is an Int, not a Boolean, and both dates are Longs.
 */
data class GREditorChoiceItemResponse (
    @SerializedName("date_of_updation")
    val dateOfUpdation: Long? = null,
    @SerializedName("headers")
    val ecHeadersResponse: EcHeadersResponse? = null,
    @SerializedName("product_type")
    val productType: Int? = null,
    @SerializedName("is_bookmarked")
    val isBookmarked: Int? = null,
    @SerializedName("ec_products")
    val ecProducts: List<EcProductsItemResponse?>? = null,
    @SerializedName("date_of_creation")
    val dateOfCreation: Long? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("product_type_id")
    val productTypeId: Int? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("user_profile")
    val ecUserProfileResponse: EcUserProfileResponse? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("specialities")
    val specialities: List<EcSpecialitiesItemResponse?>? = null,
    @SerializedName("md")
    val metaData: GRMetaDataResponse? = null,
    @SerializedName("entity_code")
    val entityCode: String? = null
) : GRProductsBaseModelResponse
