/*
 * Gson-mapped end-of-poll payload holding the poll id and each option's final result.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName

data class PollEndData(
    @SerializedName("poll_id")
    val pollId: Int,
    @SerializedName("options")
    val options: MutableList<PollEndOption>
)
