/*
 * Carries the online CME total as a count together with its ready-made display text.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

data class OnlineCme(
    @SerializedName("total_online") val totalOnline: Int,
    @SerializedName("total_online_text") val totalOnlineText: String
)
