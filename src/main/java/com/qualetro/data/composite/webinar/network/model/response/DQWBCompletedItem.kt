/*
 * Holds one completed item as Gson reads it from short JSON keys. Its Kotlin defaults are empty
 * strings and 0 for legacyId. reward and userReward share the DQWBUserReward type and have no
 * default.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQWBCompletedItem(
    @SerializedName("ban")
    val banner: String = "",

    @SerializedName("code")
    val code: String = "",

    @SerializedName("typ")
    val type: String = "",

    @SerializedName("ttl")
    val title: String = "",

    @SerializedName("sts")
    val status: String = "",

    @SerializedName("rwrd")
    val reward: DQWBUserReward?,

    @SerializedName("urwd")
    val userReward: DQWBUserReward?,

    @SerializedName("uid")
    val legacyId: Int = 0
) : Serializable
