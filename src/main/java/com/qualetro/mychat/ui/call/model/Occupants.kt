/*
 * Holds one participant's name, custom id and profile picture as Gson maps them from JSON; any may
 * be null.
 */
package com.qualetro.mychat.ui.call.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Occupants(
    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("customId")
    @Expose
    var customId: String? = null,

    @SerializedName("profilePic")
    @Expose
    var profilePic: String? = null

) : Serializable
