/*
 * Holds a creator's name, label and image string, as decoded by Gson.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class HCFCreatorResponse(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("name")
    val name: String? = null
)
