/*
 * Holds integer max and min values read from JSON keys of the same names, with no defaults.
 */
package com.qualetro.data.composite.grandround.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataRange(
    @SerializedName("max") val max: Int,
    @SerializedName("min") val min: Int
)
