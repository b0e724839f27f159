/*
 * Gson-mapped text labels: accept and reject captions, a form title, and a pop-up title and
 * description. Each may be null.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("accept")
    var accept:String?=null,
    @SerializedName("reject")
    var reject:String?=null,
    @SerializedName("form_title")
    var formTitle:String?=null,
    @SerializedName("pop_up_title")
    var popUpTitle:String?=null,
    @SerializedName("pop_up_description")
    var popUpDescription:String?=null,
)
