/*
 * Immutable Gson target whose short JSON keys map to readable property names; since every
 * parameter has a default, Kotlin emits a no-arg constructor, so absent keys keep those defaults
 * while an explicit JSON null replaces them.
 */
package com.qualetro.mychat.ui.channel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DCHandlerResponse(
    @Expose
    @SerializedName("code")
    val code: String? = null,
    @Expose
    @SerializedName("l")
    val logo: String? = null,
    @Expose
    @SerializedName("mcnt")
    val maskingContent: Boolean? = false,
    @Expose
    @SerializedName("n")
    val name: String? = null,
    @Expose
    @SerializedName("tp")
    val typeOfProduct: String? = null,
    @Expose
    @SerializedName("id")
    val legacyId: String? = null,
    @Expose
    @SerializedName("tcf")
    val topicsCommunityFlag: Int? = 0,
)
