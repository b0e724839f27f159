/*
 * Gson model of a live poll as the server sends it, with the id, title, state, alter flag, the
 * user's chosen option and the options list, each nullable so a missing key reads as null.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQWebinarLivePollModel(
    @SerializedName("poll_id")
    val pollId: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("can_alter")
    val canAlter: Int?,
    @SerializedName("user_selected_option")
    val userSelectedOption: Int?,
    @SerializedName("options")
    val options: List<DQWebinarLivePollOptionModel>?
) : Serializable
