/*
 * Maps short JSON keys such as sec, plt and tok onto named properties. Every field is nullable and
 * defaults to null, so a key missing from the payload leaves its property null.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class LiveCredentials(
    @SerializedName("sec")
    val secure: Boolean?=null,
    @SerializedName("plt")
    val playlistTimeout: Int?=null,
    @SerializedName("ros")
    val retryOnStream: Int?=null,
    @SerializedName("key")
    val key: String?=null,
    @SerializedName("tok")
    val token: String?=null,
    @SerializedName("typ")
    val type: String?=null,
    @SerializedName("url")
    val url: String?=null
)
