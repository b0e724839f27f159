/*
 * Immutable id and name pair for a speciality, read by Gson.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class Speciality(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
)
