/*
 * Gson-parsed feed entry pairing an info block with product id, product type and template codes.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because info has no default, Gson bypasses the 0 defaults and missing keys stay null.
 */
data class HCFTemplateItemResponse(

    @SerializedName("info") val info: HCFInfoItemResponse?,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("product_type") val productType: Int? = 0,
    @SerializedName("template") val template: Int? = 0

)
