/*
 * Gson-mapped accreditation details; each field reads the JSON key in its @SerializedName and
 * stays null when that key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

data class Accreditated(
    @SerializedName("accreditation_url") val accreditationUrl: String? = null,
@SerializedName("prefix_label") val prefixLabel : String? = null,
@SerializedName("accreditation") val accreditation : String? = null) {
}
