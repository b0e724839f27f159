/*
 * Gson-mapped publication entry; several property names differ from their JSON keys, so title and
 * url arrive in publication_title and publication_url.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCPublicationBModel : Serializable {
    @SerializedName("publication_id")
    @Expose
    var publication_id: Int = 0

    @SerializedName("title")
    @Expose
    var publication_title: String? = null

    @SerializedName("publication_summary")
    @Expose
    var publication_summary: String? = null

    @SerializedName("url")
    @Expose
    var publication_url: String? = null

    @SerializedName("publisher_name")
    @Expose
    var publisher_name: String? = null

    @SerializedName("publish_date")
    @Expose
    var publish_date: String? = null
    var appFormId=0L
}
