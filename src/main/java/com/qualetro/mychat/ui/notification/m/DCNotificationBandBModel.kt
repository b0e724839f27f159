/*
 * Describes a notification band with an optional button, a total text and an icon identifier, read
 * from JSON by Gson.
 */
package com.qualetro.mychat.ui.notification.m

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.model.DcButtonBModel

class DCNotificationBandBModel {
    @Expose @SerializedName("button") var button: DcButtonBModel? = null
    @Expose @SerializedName("total_text") var totalText: String? = ""
    @Expose @SerializedName("icon_identifier") var iconIdentifier: String? = ""
}
