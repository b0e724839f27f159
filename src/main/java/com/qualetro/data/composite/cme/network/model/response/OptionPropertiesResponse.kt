/*
 * Holds optional settings for one option, read by Gson: input rule, min and max bounds,
 * correctness and media code.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable.
 */
data class OptionPropertiesResponse(
        @SerializedName("ainpt")
        val allowedInput: String? = null,

        @SerializedName("min")
        val min: Int? = null,

        @SerializedName("max")
        val max: Int? = null,

        @SerializedName("anscrct")
        val correctAnswer: Boolean? = null,

        @SerializedName("mdc")
        val mediaCode: String? = null
)
