/*
 * Holds one suggested product as Gson reads it by key: media, two tags, a target, a description
 * and a heading, each nullable. Java serialization of an instance also serializes media and
 * target.
 */
package com.qualetro.mychat.ui.suggestion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

import java.io.Serializable

public class DCProductBModel : Serializable {
    @Expose
    @SerializedName("media")
    var media: DCMediaBModel? = null

    @Expose
    @SerializedName("tag1")
    var tag1: String? = null

    @Expose
    @SerializedName("tag2")
    var tag2: String? = null

    @Expose
    @SerializedName("target")
    var target: DCTargetBModel? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("heading")
    var heading: String? = null

}
