/*
 * Carries the offline CME total as a count together with its ready-made display text.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

data class OfflineCme(
    @SerializedName("total_offline") val totalOffline: Int,
    @SerializedName("total_offline_text") val totalOfflineText: String
)
