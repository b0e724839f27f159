/*
 * Gson-mapped holder for a response's headers, integer product flag and header text; every field
 * is nullable and null by default, so absent keys stay null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EcDataResponse(
    @SerializedName("headers")
    val ecHeadersResponse: EcHeadersResponse? = null,
    @SerializedName("is_ec_product")
    val isEcProduct: Int? = null,
    @SerializedName("ec_product_header_text")
    val ecProductHeaderText: String? = null
) {
    /**
     * Prints all three properties in declaration order.
     */
    override fun toString(): String {
        return "EcDataResponse(ecHeadersResponse=$ecHeadersResponse, isEcProduct=$isEcProduct, ecProductHeaderText=$ecProductHeaderText)"
    }
}
