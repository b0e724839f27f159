/*
 * Gson-mapped poll result holding a poll id and its options, which default to an empty list.
 */
package com.qualetro.mychat.ui.docktalk.model.livepoll

import com.google.gson.annotations.SerializedName

data class LivepollSubmitResponse(
    @SerializedName("options")
    val options: MutableList<Option>? = mutableListOf(),
    @SerializedName("poll_id")
    val pollId: Int? = null
)
