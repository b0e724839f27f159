/*
 * Holds chat settings parsed from JSON as strings. Since every property has a default, Gson uses
 * the no-argument constructor, and keys absent from the JSON keep these defaults.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.quarero.samvaad.domain.model.SamvaadConfigModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcChatBModel {

    @Expose
    @SerializedName("hideChat")
    var hideChat: String? = "1"

    @Expose
    @SerializedName("chat_calling_enable")
    var chatCallingMnable: String? = "0"

    @Expose
    @SerializedName("isAPNSupdateQB")
    var isAPNSupdateQB: String? = "0"

    @Expose
    @SerializedName("samvaad")
    var samvaadConfig: SamvaadConfigModel? = null
}
