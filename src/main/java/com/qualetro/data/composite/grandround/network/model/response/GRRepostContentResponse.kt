/*
 * Gson model of repost content that keeps data as a raw JsonElement of any shape, beside the
 * product type and id read from snake_case keys.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class GRRepostContentResponse(
    @SerializedName("data")
    val data: JsonElement? = null,
    @SerializedName("product_type")
    val productType: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null
) {
    override fun toString(): String {
        return "GRRepostContentResponse(data=$data, productType=$productType, productId=$productId)"
    }
}
