/*
 * Gson model pairing a notify-me id, read from "notifyme_id", with its pop-up.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DCFNotifyMe(
    @SerializedName("notifyme_id")
    val notifyMeId: Int? = null,
    val popup: DCFNotifyMePopup? = null
):Serializable
