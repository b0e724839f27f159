/*
 * Maps the offline_header and online_header JSON keys onto two header strings through Gson.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

data class HeaderText(
    @SerializedName("offline_header") val offlineHeader: String,
    @SerializedName("online_header") val onlineHeader: String
)
