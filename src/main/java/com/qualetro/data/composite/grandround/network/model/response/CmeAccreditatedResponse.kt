package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The accreditation a CME course carries, with the link to it.
 */
data class CmeAccreditatedResponse(
    @SerializedName("accreditation_url") val accreditationUrl: String? = null,
    @SerializedName("prefix_label") val prefixLabel: String? = null,
    @SerializedName("accreditation") val accreditation: String? = null
)
