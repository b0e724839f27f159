/*
 * Holds a creator's image, label and name, read from same-named JSON keys by Gson.
 */
package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

data class Creator(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("name")
    var name: String? = null

)
