/*
 * Gson model for a microsite link: its URL, button name and caption, each defaulting to an empty
 * string.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCMicroSiteBModel: Serializable {
    @Expose
    @SerializedName("microsite_url")
    var microSiteUrl: String? = ""

    @Expose
    @SerializedName("microsite_button_name")
    var microSiteButtonName: String? = ""

    @SerializedName("microsite_caption")
    var microSiteCaption: String? = ""
}
