/*
 * Gson wrapper for a "list" array of live polls, empty by default.
 */
package com.qualetro.mychat.ui.docktalk.model.livepoll

import com.google.gson.annotations.SerializedName

data class LivePollList(
    @SerializedName("list")
    var list: MutableList<LivePollBModel>? = mutableListOf()
)
