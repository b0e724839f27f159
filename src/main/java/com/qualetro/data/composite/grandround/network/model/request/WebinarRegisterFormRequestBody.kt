/*
 * Describes a webinar registration form request, and Gson writes each field under its
 * @SerializedName key, so renaming a property leaves the JSON unchanged.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.constants.GRWebinarRegisterFormType

data class WebinarRegisterFormRequestBody(
    @SerializedName("form_type") val formType: GRWebinarRegisterFormType,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("product_type") val productType: Int,
    @SerializedName("only_labels") val onlyLabels: Int
)
