/*
 * A string key/value pair read by Gson, each empty until the JSON sets it.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCSavedBModel : Serializable {

    @Expose
    @SerializedName("key")
    var key: String?=""

    @Expose
    @SerializedName("value")
    var value: String?=""
}
