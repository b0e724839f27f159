/*
 * Gson model with four nullable values: the integers is_registered and show_button, and two
 * strings read from the notify-me keys whose names are spelled as written in the annotations.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarRegisteredButtonResponse (
 @SerializedName("is_registered") val isRegistered: Int? = null,
 @SerializedName("notify_me_buton_after_click") val notifyMeButonAfterClick: String? = null,
 @SerializedName("show_button") val showButton: Int? = null,
 @SerializedName("notify_me_buton_text") val notifyMeButonText: String? = null
)
