/*
 * Gson model for a sponsor's id, name, logo and website.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCSponsorBModel : Serializable {

    @Expose
    @SerializedName("sponsor_id")
    var sponsorId: Int = 0
    @Expose
    @SerializedName("name")
    var name: String? = ""

    @Expose
    @SerializedName("logo", alternate = ["image"])
    var logo: String? = ""

    @Expose
    @SerializedName("website")
    var website: String? = ""

}
