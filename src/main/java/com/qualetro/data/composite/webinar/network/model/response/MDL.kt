/*
 * Holds three nullable values read from the JSON keys mc, sc and ut.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class MDL(
    @SerializedName("mc")
    val mc: String?,
    @SerializedName("sc")
    val sc: String?,
    @SerializedName("ut")
    val ut: Int?
)
