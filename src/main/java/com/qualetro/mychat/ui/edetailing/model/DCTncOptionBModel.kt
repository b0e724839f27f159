/*
 * One terms option parsed by Gson. isSelected has no SerializedName and starts as true.
 */
package com.qualetro.mychat.ui.edetailing.model

import com.google.gson.annotations.SerializedName

class DCTncOptionBModel {
    @SerializedName("id")
    var id: Int? = 0
    @SerializedName("option_text")
    var title: String? = ""
    var isSelected:Boolean= true
}
