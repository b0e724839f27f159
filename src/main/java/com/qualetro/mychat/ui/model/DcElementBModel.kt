/*
 * Gson-mapped content block with a title, subtitle, description and a list of DcButtonBModel
 * buttons; every field is nullable and starts null.
 */
package com.qualetro.mychat.ui.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcElementBModel {
    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("subTitle")
    var subTitle: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("button")
    var button: List<DcButtonBModel>? = null
}
