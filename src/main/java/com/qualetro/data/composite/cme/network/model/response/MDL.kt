/*
 * Gson fills the nullable properties mc and sc from the JSON keys of the same names.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class MDL(
    @field:SerializedName("mc")
    val mc: String?,
    @field:SerializedName("sc")
    val sc: String?,
)
