package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

/**
 * Card model for a templated product.
 * @property info The information shown on the card.
 * @property productId The ID of the product.
 * @property productType The type of the product.
 * @property template The template of the card.
 */
data class  TemplateGenericModel(
    @SerializedName("info") val info: Info? = Info(),
    @SerializedName("product_id") val productId: String? = "",
    @SerializedName("product_type") val productType: Int? = 0,
    @SerializedName("template") var template: Int? = 0,
)
