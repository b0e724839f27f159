/*
 * Gson maps the "support_email" JSON key onto a nullable string that starts empty.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupportBModel {
    @Expose
    @SerializedName("support_email")
    var supportEmail: String? = ""
}
