/*
 * Mutable Gson model of a target with id, type and url. Only id has a default, which is zero.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class Target(
        @SerializedName("id")
        var id: Int =0,
        @SerializedName("type")
        var type: String,
        @SerializedName("url")
        var url: String
)
