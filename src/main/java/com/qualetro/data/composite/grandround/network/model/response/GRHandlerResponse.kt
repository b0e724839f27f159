/*
 * Holds handler fields parsed by Gson from short JSON keys, such as l for logo and tcf for
 * topicCommunityFlag.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, null except maskingContent (false) and topicCommunityFlag (0).
 */
data class GRHandlerResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("l")
    val logo: String? = null,
    @SerializedName("mcnt")
    val maskingContent: Boolean? = false,
    @SerializedName("n")
    val name: String? = null,
    @SerializedName("tp")
    val typeOfProduct: String? = null,
    @SerializedName("id")
    val legacyId: String? = null,
    @SerializedName("tcf")
    val topicCommunityFlag: Int? = 0,

    )
