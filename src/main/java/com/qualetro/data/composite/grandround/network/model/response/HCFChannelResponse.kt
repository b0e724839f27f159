/*
 * Wraps the content_visibility object of a channel.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models, this field has no default and a non-null type.
 */
data class HCFChannelResponse(
    @SerializedName("content_visibility")
    val contentVisibility: HCFContentVisibilityResponse
)
