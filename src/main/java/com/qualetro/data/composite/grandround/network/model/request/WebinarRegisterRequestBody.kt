/*
 * Describes a webinar registration request whose JSON keys come from @SerializedName rather than
 * property names.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.constants.GRWebinarPageType

/**
 * The property names differ from their keys: productId is sent as product_type_id and
 * productTypeId as product_type.
 */
data class WebinarRegisterRequestBody(
    @SerializedName("page_type")
    val pageType: GRWebinarPageType,
    @SerializedName("product_type_id")
    val productId: String,
    @SerializedName("product_type")
    val productTypeId: String,
    @SerializedName("consent")
    val consent: Int,
    @SerializedName("consent_type")
    val consentType: String
)
