package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * One benefit listed on an association submission error card.
 */
data class BenefitsItemResponse(
    @SerializedName("image") val image: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null
)
