/*
 * One child item read by Gson from JSON: an icon URL, a key, a label and a title, each left null
 * when its key is absent.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCProfileCompletedChild : Serializable {

    @Expose
    @SerializedName("icon_url")
    var iconUrl : String?=null

    @Expose
    @SerializedName("key")
    var key: String?=null

    @Expose
    @SerializedName("label")
    var label: String?=null

    @Expose
    @SerializedName("title")
    var title: String?=null
}
