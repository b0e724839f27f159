/*
 * Describes one poll as Gson reads it: state and can_alter stay raw strings, userSelectedOption is
 * an Int, and options nests DQPollOption entries with their percentages.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQPollItem(
    @SerializedName("poll_id")
    val pollId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("can_alter")
    val canAlter: String,
    @SerializedName("user_selected_option")
    val userSelectedOption: Int,
    @SerializedName("options")
    val options: List<DQPollOption>
) : Serializable
