package com.qualetro.mychat.ui.inapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a notification or deep link adds to its target: a sub-screen (type, id, URL) and a story code.
 */
class DCAdditionalInfoBModel : Serializable {
    @SerializedName("subtype_identifier")
    var subtypeIdentifier: String? = null

    @SerializedName("subtype_target")
    var subtypeTarget: Int? = null

    @SerializedName("subtype_url")
    var subtypeUrl: String? = null

    @SerializedName("story_code")
    var storyCode: String? = null
}
