/*
 * Gson-mapped result for one poll option after the poll ends, as a whole-number percentage.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName

data class PollEndOption(
    @SerializedName("option_id")
    val optionId: Int,
    @SerializedName("percentage")
    val percentage: Int
)
