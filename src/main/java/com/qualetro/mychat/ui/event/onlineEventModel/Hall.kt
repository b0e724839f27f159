/*
 * A Gson-mapped hall with an integer id, a name and an integer priority.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class Hall(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("priority")
    val priority: Int
)
