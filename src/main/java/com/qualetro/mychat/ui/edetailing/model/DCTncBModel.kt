/*
 * Gson model of terms and conditions. JSON "tnc" fills description, and "tnc_option" fills the
 * options list.
 */
package com.qualetro.mychat.ui.edetailing.model

import com.google.gson.annotations.SerializedName

class DCTncBModel {

    @SerializedName("title")
    var title: String? = ""

    @SerializedName("tnc")
    var description: String? = ""

    @SerializedName("tnc_option")
    var listTncOptions: List<DCTncOptionBModel>? = ArrayList()
}
