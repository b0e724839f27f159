/*
 * Models one answer option read by Gson from short JSON keys, with optional nested properties.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only format and optionProperties are declared nullable.
 */
data class OptionItemResponse(
        @SerializedName("code")
        val code: String,

        @SerializedName("pst")
        val position: Int,

        @SerializedName("frmt")
        val format: String?,

        @SerializedName("ov")
        val optionValue: String,

        @SerializedName("pty")
        val optionProperties: OptionPropertiesResponse? = null
)
