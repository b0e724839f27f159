/*
 * Holds the reply to a social action as Gson reads it from short JSON keys; callers use isSuccess
 * instead of reading the code.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class SocialActionResponseV2(
    @SerializedName("mc")
    val messageCode: String? = null,
    @SerializedName("m")
    val message: String? = null,
    @SerializedName("lc")
    val locationCode: String? = null
) {
    /**
     * Only that exact code string counts; a null or any other code returns false.
     */
    fun isSuccess(): Boolean {
        return messageCode == "S142001"
    }
}
