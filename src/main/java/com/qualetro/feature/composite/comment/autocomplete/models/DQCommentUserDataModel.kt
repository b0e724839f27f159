/*
 * Gson-mapped user list with an offset, where the list defaults to empty when built in Kotlin.
 */
package com.qualetro.feature.composite.comment.autocomplete.models

import com.google.gson.annotations.SerializedName

data class DQCommentUserDataModel(
    @SerializedName("list") val list: List<DQCommentUserModel> = emptyList(),
    @SerializedName("offset") val offset: Int
)
