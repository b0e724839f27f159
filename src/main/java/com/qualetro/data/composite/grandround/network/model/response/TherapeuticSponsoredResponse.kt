/*
 * Carries sponsorship details that Gson maps from snake_case JSON keys: prefix label,
 * accreditation text and accreditation URL, each nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class TherapeuticSponsoredResponse(

    @SerializedName("accreditation_url")
    val accreditationUrl: String? = null,

    @SerializedName("prefix_label")
    val prefixLabel: String? = null,

    @SerializedName("accreditation")
    val accreditation: String? = null
)
