/*
 * Immutable Gson-mapped speciality of an event, an id paired with a name.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class EventSpeciality(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
)
