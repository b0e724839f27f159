/*
 * Gson model for a pharma channel payload with header, description, share data, flags, and
 * subscribed and explore lists of DCChannelBModel. Most list and string fields start non-null, so
 * a missing key yields an empty value, but a JSON null still sets them to null. The last three
 * fields have no annotations, so Gson skips them only when it is configured to exclude fields
 * lacking @Expose.
 */
package com.qualetro.mychat.ui.channel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.model.DCParentBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import java.io.Serializable

class DCPharmaChannelBModel : DCParentBModel(), Serializable {
    @Expose
    @SerializedName("header_image")
    var headerImage: String? = ""


    /**
     * The empty-list default means a response without this key reads as no channels rather than
     * null.
     */
    @Expose
    @SerializedName("subscribed_channel")
    var subscribedChannel: ArrayList<DCChannelBModel>? = ArrayList()

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("powered_name")
    var poweredName: String? = null

    @Expose
    @SerializedName("flags")
    var flags: DCPharmaFlagModel? = null

    @Expose
    @SerializedName("explore_channel")
    var explore_channel: ArrayList<DCChannelBModel>? = ArrayList()

    @Expose
    @SerializedName("share_content")
    var shareContent: DCShareBModel? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    /**
     * Declared Int? so it maps to a boxed Integer, and a JSON null sets it to null instead of
     * keeping 0.
     */
    @Expose
    @SerializedName("id")
    var id: Int? = 0

    @Expose
    @SerializedName("website_url")
    var websiteUrl: String? = ""

    @Expose
    @SerializedName("share_url")
    var shareUrl: String? = null

    /**
     * The member count and the total channel count arrive as strings, not numbers.
     */
    @Expose
    @SerializedName("no_of_members")
    var noOfMembers: String? = null

    @Expose
    @SerializedName("tnc_flag")
    var tncFlag: Int? = 0

    @Expose
    @SerializedName("total_channel")
    var totalChannel: String? = null

    @Expose
    @SerializedName("powered_by")
    var poweredBy: String? = null

    var localKey:String?=""

    var sectionArrayList:ArrayList<DCSectionBModel>? = ArrayList()

    var header:DcGrandRoundHeader?=null

}
