/*
 * Gson-mapped entry of a socket poll payload: an option_id with its percentage.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DQPollSocketOption(
    @SerializedName("option_id")
    val optionId: Int,
    @SerializedName("percentage")
    val percentage: Int
) : Serializable
