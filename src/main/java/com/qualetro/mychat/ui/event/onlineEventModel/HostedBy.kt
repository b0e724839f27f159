/*
 * Holds an event host's name and logo string, as Gson reads them.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class HostedBy(
    @SerializedName("logo")
    val logo: String,
    @SerializedName("name")
    val name: String
)
