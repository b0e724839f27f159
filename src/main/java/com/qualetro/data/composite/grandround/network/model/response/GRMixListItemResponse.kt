/*
 * Gson model for one mix list entry. Snake_case JSON keys map to camelCase properties, and
 * products is kept as raw JsonElement values, so its entries are not given a fixed type here.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Products, productSubtype and summary have no defaults, so Kotlin code that constructs this class
 * must pass them, even as null.
 */
data class GRMixListItemResponse(
     @SerializedName("product_type")
     val productType: Int? = null,
     @SerializedName("text_highlight")
    val textHighlight: String? = null,
     @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("products")
    val products: List<JsonElement>?,
    @SerializedName("product_subtype")
    val productSubtype: String?,
    @SerializedName("mode_of_product")
    val modeOfProduct: String? = null,
    @SerializedName("summary")
    val summary: String?)
