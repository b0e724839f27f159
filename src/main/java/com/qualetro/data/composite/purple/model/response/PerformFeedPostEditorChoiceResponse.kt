/*
 * Gson model for a post's editor choice data: an integer flag, header text and loosely typed
 * headers.
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

data class PerformFeedPostEditorChoiceResponse(
    @SerializedName("is_ec_product") val isEcProduct: Int? = null,
    @SerializedName("ec_product_header_text") val ecProductHeaderText: String? = null,
    @SerializedName("headers") val headers: Any? = null
)
