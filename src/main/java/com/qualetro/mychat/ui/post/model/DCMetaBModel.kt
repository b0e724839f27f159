/*
 * Carries link-preview metadata that Gson maps from JSON keys onto nullable String properties, and
 * that can be passed around as a Serializable object.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCMetaBModel : Serializable {
    @Expose
    @SerializedName("meta")
    var meta: String? = ""

    @Expose
    @SerializedName("title")
    var title: String? = ""

    @Expose
    @SerializedName("url")
    var url: String? = ""

    @Expose
    @SerializedName("description")
    var description: String? = ""

    /**
     * The JSON key "images" fills this single String, so the property name differs from its key.
     */
    @Expose
    @SerializedName("images")
    var imageUrl: String? = ""

    @Expose
    @SerializedName("canonicalUrl")
    var canonicalUrl: String? = ""

    @Expose
    @SerializedName("pageUrl")
    var pageUrl: String? = ""

    @Expose
    @SerializedName("video")
    var video: String? = ""

    @Expose
    @SerializedName("videoIframe")
    var videoIframe: String? = ""
}
