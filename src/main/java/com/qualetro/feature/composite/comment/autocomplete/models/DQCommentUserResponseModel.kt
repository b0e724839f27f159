/*
 * Gson-mapped response envelope with integer status and code, a message string, and a nullable
 * data payload.
 */
package com.qualetro.feature.composite.comment.autocomplete.models

import com.google.gson.annotations.SerializedName

data class DQCommentUserResponseModel(
    @SerializedName("status") val status: Int,
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: DQCommentUserDataModel?,
    @SerializedName("msg") val msg: String
)
