/*
 * Groups three optional message texts from a CME response; each defaults to null and stays null
 * when its key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

data class PassingMsg(
    @SerializedName("passing_text") val passingText: String? = null,
    @SerializedName("score_better_text") val scoreBetterText: String? = null,
    @SerializedName("alteration_msg") val alterationMsg: String? = null
)
