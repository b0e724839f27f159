/*
 * Gson response model for one entry of a section list, carrying a key, a value, a card type, a
 * position and a page size.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any JSON key that is absent stays null.
 */
data class SectionListItemResponse(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null
)
