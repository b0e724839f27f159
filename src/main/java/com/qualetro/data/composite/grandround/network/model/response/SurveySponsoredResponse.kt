/*
 * Gson reads a sponsored survey's accreditation text, its URL and a prefix label into nullable
 * properties, leaving any absent key null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class SurveySponsoredResponse(
    @SerializedName("accreditation")
    var accreditation: String? = null,

    @SerializedName("accreditation_url")
    var accreditationUrl: String? = null,

    @SerializedName("prefix_label")
    var prefixLabel: String? = null
)
