/*
 * Gson model with two nullable strings under the keys gr and detail, both required as constructor
 * arguments.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EcChoiceRightResponse(
    @SerializedName("gr")
    val gr: String?,

    @SerializedName("detail")
    val detail: String?
)
