/*
 * Gson-mapped wrapper holding an optional key and the nested partner data object; either may be
 * null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRPartnerResponse(
    /**
     *   Mapped with key
     */
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("data")
    val data: GRPartnerDataResponse?

)
