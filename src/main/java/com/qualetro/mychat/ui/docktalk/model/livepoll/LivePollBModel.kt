/*
 * One live poll as parsed by Gson: its title, state, options, whether the user voted and which
 * option they picked, plus two boolean flags.
 */
package com.qualetro.mychat.ui.docktalk.model.livepoll

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LivePollBModel(
    @SerializedName("can_alter")
    var canAlter: Int? = 0,
    @SerializedName("options")
    var options: MutableList<Option>? = mutableListOf(),
    @SerializedName("poll_id")
    var pollId: Int? = 0,
    @SerializedName("state")
    var state: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("user_selected_option")
    var userSelectedOption: Int? = 0,
    @SerializedName("voted")
    var voted: Boolean = false,
    @SerializedName("fromResponse")
    var fromResponse:Boolean = false,
    @SerializedName("first")
    var firstTime:Boolean = false

) : Serializable
