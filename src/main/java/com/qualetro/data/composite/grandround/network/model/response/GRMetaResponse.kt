/*
 * Gson model for page metadata. Every field is a nullable String that defaults to null, so a key
 * missing from the payload leaves its property null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "images" fills imageUrl, and every other key matches its property name.
 */
data class GRMetaResponse(
    @SerializedName("meta")
    val meta: String? = null,
    @SerializedName("title")
    val title : String? = null,
    @SerializedName("url")
    val url : String? = null,
    @SerializedName("description")
    val description : String? = null,
    @SerializedName("images")
    val imageUrl : String? = null,
    @SerializedName("canonicalUrl")
    val canonicalUrl : String? = null,
    @SerializedName("pageUrl")
    val pageUrl : String? = null,
    @SerializedName("video")
    val video : String? = null,
    @SerializedName("videoIframe")
    val videoIframe : String? = null
)
