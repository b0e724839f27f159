/*
 * One selectable filter option with a display name, logo and value string; fields are null when
 * the JSON omits them.
 */
package com.qualetro.data.composite.grandround.network.model.response.productFilter

import com.google.gson.annotations.SerializedName

data class ProductFilterTypeResponse(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("logo")
        val logo: String? = null,
        @SerializedName("value")
        val value: String? = null
)
