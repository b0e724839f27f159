/*
 * Gson model of one mix: a product type code, its products and highlight text.
 */
package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

data class Mix(
    @SerializedName("product_type")
    val productType: Int? = 0,
    @SerializedName("products")
    val products: List<HCFProduct>? = listOf(),
    @SerializedName("text_highlight")
    val textHighlight: String? = ""
)
