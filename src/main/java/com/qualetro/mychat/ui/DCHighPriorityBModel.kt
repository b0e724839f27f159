/*
 * Holds one high-priority item as Gson reads it from JSON. Each field takes the key in its
 * SerializedName, and Expose keeps it when exposure filtering is on. Strings start empty, so a
 * missing key leaves them empty.
 */
package com.qualetro.mychat.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.suggestion.DCTargetBModel

class DCHighPriorityBModel {
    @SerializedName("target")
    @Expose
    var target: DCTargetBModel? = null

    @SerializedName("header_title")
    @Expose
    var headerTitle: String? = ""

    @SerializedName("header_content")
    @Expose
    var headerContent: String? = ""

    @SerializedName("description")
    @Expose
    var description: String? = ""

    @SerializedName("inapp_type")
    @Expose
    var inappType: String? = ""
}
