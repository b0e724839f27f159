/*
 * Gson model of one profile-completion item (icon URL, title, key and label), where each field is
 * nullable and null when its JSON key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class FeedProfileCompletedChildResponse(
    @SerializedName(value = "icon_url")
    val iconUrl: String? = null,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("label")
    val label: String? = null
)
